/*
 * Records creating a security test from an endpoint; it carries no parameters and is told apart
 * only by its fixed name string.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Create from Endpoint in New Security Test Wizard.
 */
public class CreateNewSecurityTestFromEndpointEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] Create from Endpoint";

    /**
     * No parameters are passed; the superclass no-argument constructor runs implicitly.
     */
    public CreateNewSecurityTestFromEndpointEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
