// Stand-in for the host application's project (not the real host): read from a small XML file,
// <project name=".."><testSuite name=".."><testCase name=".."/></testSuite></project>.
package com.eviware.soapui.impl.wsdl;

import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.ModelItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The project is built only from the name attributes of testSuite and testCase elements, and
 * everything else in the file is ignored, while the host application's project also loads
 * interfaces, requests and test steps.
 */
public class WsdlProject implements ModelItem {
    private final String name;
    private final String path;
    private final List<WsdlTestSuite> testSuites = new ArrayList<>();

    public WsdlProject(File file) throws Exception {
        path = file.getAbsolutePath();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        name = root.getAttribute("name");
        NodeList suites = root.getElementsByTagName("testSuite");
        for (int i = 0; i < suites.getLength(); i++) {
            Element suiteElement = (Element) suites.item(i);
            WsdlTestSuite suite = new WsdlTestSuite(suiteElement.getAttribute("name"), this);
            NodeList cases = suiteElement.getElementsByTagName("testCase");
            for (int j = 0; j < cases.getLength(); j++) {
                suite.getTestCaseList().add(new WsdlTestCase(((Element) cases.item(j)).getAttribute("name"), suite));
            }
            testSuites.add(suite);
        }
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<WsdlTestSuite> getTestSuiteList() {
        return testSuites;
    }

    @Override
    public String toString() {
        return name;
    }
}
