/*
 * Records choosing an existing service in the security test wizard; the event has no parameters
 * and is identified by its name alone.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Choose Service in New Security Test Wizard.
 */
public class ChooseExistingServiceInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [Existing] Choose Service";

    /**
     * The superclass is built through its implicit no-argument constructor.
     */
    public ChooseExistingServiceInNewSecurityTestWizardEvent() {
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
