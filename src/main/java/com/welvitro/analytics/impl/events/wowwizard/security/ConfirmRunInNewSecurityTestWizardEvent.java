package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * 'Confirm' < New Security Test Wizard.
 * Selecting the Run button.
 */
public class ConfirmRunInNewSecurityTestWizardEvent extends ActionEvent {
    /**
     * Differs from the load test wizard's Confirm Run name only in the wizard tag.
     */
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Confirm] Run";

    public ConfirmRunInNewSecurityTestWizardEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
