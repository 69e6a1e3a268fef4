/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * adding a GQL query step to a test case.
 */
package com.welvitro.analytics.impl.events.mainmenu.testcase;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLQueryFromTestCaseMainMenu extends ActionEvent {

    public static final String MIXPANEL_NAME = "[MainMenu][Case][AddStep] Add GQL Query test step";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }

}
