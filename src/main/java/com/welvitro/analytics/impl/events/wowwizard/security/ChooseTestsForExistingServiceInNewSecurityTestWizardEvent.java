/*
 * Records test selection for an existing service in the security test wizard, with one flag saying
 * whether the default test selection was kept.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose Tests for Existing Service in New Security Test Wizard.
 */
public class ChooseTestsForExistingServiceInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Existing] Choose Tests";

    public ChooseTestsForExistingServiceInNewSecurityTestWizardEvent(boolean isDefaultTestSelection) {
        // Unlike the definition and URL variants, there is no IS_EXISTING_PROJECT parameter here,
        // so only one value reaches the superclass.
        super(ParameterType.IS_DEFAULT_TEST_SELECTION.instance(isDefaultTestSelection));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
