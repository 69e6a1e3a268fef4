/*
 * Records creating a load test from a definition; it carries no parameters, so only its fixed name
 * string sets it apart.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Definition in new load test wizard.
 */
public class CreateFromDefinitionEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] Create from Definition";

    /**
     * The empty body relies on the implicit call to the superclass no-argument constructor.
     */
    public CreateFromDefinitionEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
