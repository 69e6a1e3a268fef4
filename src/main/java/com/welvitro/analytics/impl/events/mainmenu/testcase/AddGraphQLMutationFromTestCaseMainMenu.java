/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * adding a GQL mutation step to a test case.
 */
package com.welvitro.analytics.impl.events.mainmenu.testcase;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromTestCaseMainMenu extends ActionEvent {

    public static final String MIXPANEL_NAME = "[MainMenu][Case][AddStep] Add GQL Mutation test step";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
