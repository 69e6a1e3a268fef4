// Stand-in for the host application's test case (not the real host): a name in a test suite.
package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.impl.wsdl.WsdlTestSuite;
import com.eviware.soapui.model.ModelItem;

public class WsdlTestCase implements ModelItem {
    private final String name;
    private final WsdlTestSuite testSuite;

    public WsdlTestCase(String name, WsdlTestSuite testSuite) {
        this.name = name;
        this.testSuite = testSuite;
    }

    public String getName() {
        return name;
    }

    public WsdlTestSuite getTestSuite() {
        return testSuite;
    }

    @Override
    public String toString() {
        return name;
    }
}
