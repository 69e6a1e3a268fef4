/*
 * Records test selection on the definition path of the security test wizard, with flags for an
 * existing project and for the default test selection.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose Tests for Definition in New Security Test Wizard.
 */
public class ChooseTestsForDefinitionInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Definition] Choose Tests";

    public ChooseTestsForDefinitionInNewSecurityTestWizardEvent(boolean isExistingProject, boolean isDefaultTestSelection) {
        // The parameters are passed in argument order; both are booleans, so swapping the call
        // arguments would compile but mislabel the values.
        super(ParameterType.IS_EXISTING_PROJECT.instance(isExistingProject),
                ParameterType.IS_DEFAULT_TEST_SELECTION.instance(isDefaultTestSelection));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
