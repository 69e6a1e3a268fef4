/*
 * Records creating a load test from an existing project; it carries no parameters and is told
 * apart only by its name string.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Existing Project in load test wizard.
 */
public class CreateFromExistingProjectEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] Create from Existing";

    /**
     * Nothing is passed to the superclass, which is reached through its implicit no-argument
     * constructor.
     */
    public CreateFromExistingProjectEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
