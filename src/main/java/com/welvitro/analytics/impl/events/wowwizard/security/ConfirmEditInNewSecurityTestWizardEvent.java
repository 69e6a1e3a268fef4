package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * 'Confirm' < New Security Test Wizard.
 * Selecting the Edit button.
 */
public class ConfirmEditInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Confirm] Edit";

    /**
     * No parameters; Edit and Run share the [Confirm] tag and differ only in the last word.
     */
    public ConfirmEditInNewSecurityTestWizardEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
