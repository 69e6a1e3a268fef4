/*
 * An action event carrying a single boolean parameter, whether the new test suite's name was
 * changed, wrapped by its ParameterType and reported under a fixed name.
 */
package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChangeNewTestSuiteNameEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GenerateTestSuiteMenu] Name TestSuite";

    public ChangeNewTestSuiteNameEvent(boolean testSuiteNameChanged) {
        super(ParameterType.TESTSUITE_NAME_CHANGED.instance(testSuiteNameChanged));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
