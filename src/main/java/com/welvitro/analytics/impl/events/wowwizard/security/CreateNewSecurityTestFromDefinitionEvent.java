/*
 * Records creating a security test from a definition; it carries no parameters, so its name string
 * is the only thing that identifies it.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Definition in New Security Test Wizard.
 */
public class CreateNewSecurityTestFromDefinitionEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] Create from Definition";

    /**
     * The empty body relies on the implicit superclass no-argument constructor.
     */
    public CreateNewSecurityTestFromDefinitionEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
