/*
 * An action event that records the options chosen when creating a new test suite, handing five
 * typed parameters to the ActionEvent constructor and reporting a fixed name.
 */
package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class CreateNewTestSuiteEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GenerateTestSuiteMenu] Create New TestSuite";

    public CreateNewTestSuiteEvent(boolean createNewTestSuiteChecked, String style, String addedContent, boolean isChangedSelection,
                                   boolean runLoadTest) {
        // Each argument is wrapped by its own ParameterType, so runLoadTest becomes
        // AUTO_CREATE_LOAD_TEST and isChangedSelection becomes OPERATION_SELECTION_CHANGED.
        super(ParameterType.CREATE_NEW_TEST_SUITE.instance(createNewTestSuiteChecked), ParameterType.TEST_SUITE_STYLE.instance(style),
                ParameterType.REQUEST_CONTENT.instance(addedContent), ParameterType.OPERATION_SELECTION_CHANGED.instance(isChangedSelection),
                ParameterType.AUTO_CREATE_LOAD_TEST.instance(runLoadTest));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
