package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Run on confirmation in New Load Test Wizard.
 */
public class ConfirmationRunEvent extends ActionEvent {
    /**
     * Differs from the security wizard's Confirm Run name only by the wizard tag.
     */
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Confirm] Run";

    public ConfirmationRunEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
