package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Endpoint in New Load Test Wizard.
 */
public class CreateFromEndpointEvent extends ActionEvent {
    /**
     * The name says Endpoint, while the related step events in this wizard are tagged [URL].
     */
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] Create from Endpoint";

    public CreateFromEndpointEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
