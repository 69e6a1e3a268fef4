// Stand-in for the host application's test suite (not the real host): a name and its test cases.
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.List;

public class WsdlTestSuite implements ModelItem {
    private final String name;
    private final WsdlProject project;
    private final List<WsdlTestCase> testCases = new ArrayList<>();

    public WsdlTestSuite(String name, WsdlProject project) {
        this.name = name;
        this.project = project;
    }

    public String getName() {
        return name;
    }

    public WsdlProject getProject() {
        return project;
    }

    public List<WsdlTestCase> getTestCaseList() {
        return testCases;
    }

    @Override
    public String toString() {
        return name;
    }
}
