package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Choose TestCase for load test, in New Load Test Wizard
 */
public class ChooseTestCaseEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Existing] Choose TestCase";

    /**
     * Passes no parameters to ActionEvent, so only the event name identifies this action.
     */
    public ChooseTestCaseEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
