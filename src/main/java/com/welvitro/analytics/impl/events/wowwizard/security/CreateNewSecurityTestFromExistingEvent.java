/*
 * Records creating a security test from an existing project; it carries no parameters and is
 * identified only by its name string.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Existing New Security Test Wizard.
 */
public class CreateNewSecurityTestFromExistingEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] Create from Existing";

    /**
     * The superclass is built through its implicit no-argument constructor, so no parameters are
     * attached.
     */
    public CreateNewSecurityTestFromExistingEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
