package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Add Agent on confirmation in New Load Test Wizard.
 */
public class ConfirmationAddAgentEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Confirm] Add Agent";

    /**
     * No parameters; the [Confirm] tag separates this from the agent wizard's Add Agent event.
     */
    public ConfirmationAddAgentEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
