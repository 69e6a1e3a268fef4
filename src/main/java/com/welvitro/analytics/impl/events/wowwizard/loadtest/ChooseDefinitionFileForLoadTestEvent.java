/*
 * Records the choice of a definition file in the load test wizard as an action event with one flag
 * parameter and a fixed name string.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose Definition File, in New Load Test Wizard.
 */
public class ChooseDefinitionFileForLoadTestEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Definition] Choose File";

    public ChooseDefinitionFileForLoadTestEvent(boolean isLocalFile) {
        // The flag goes through IS_LOCAL_FILE and is the only parameter handed to the superclass.
        super(ParameterType.IS_LOCAL_FILE.instance(isLocalFile));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
