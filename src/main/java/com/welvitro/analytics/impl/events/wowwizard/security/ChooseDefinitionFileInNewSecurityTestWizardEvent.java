/*
 * Records the choice of a definition file in the security test wizard as an action event with one
 * flag saying whether the file is local.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Definition File Chosen in New Security Test Wizard
 */
public class ChooseDefinitionFileInNewSecurityTestWizardEvent extends ActionEvent {
    /**
     * This event uses the same parameter as the load test definition-file event; only this name
     * string separates the two wizards.
     */
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Definition] Choose File";

    public ChooseDefinitionFileInNewSecurityTestWizardEvent(boolean isLocalFile) {
        super(ParameterType.IS_LOCAL_FILE.instance(isLocalFile));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
