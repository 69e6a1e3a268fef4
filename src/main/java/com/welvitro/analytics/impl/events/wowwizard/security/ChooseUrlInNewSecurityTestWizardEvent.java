/*
 * Records URL selection in the security test wizard as an action event whose one parameter is the
 * URL count.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose URL in New Security Test Wizard.
 */
public class ChooseUrlInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [URL] Choose URL";

    public ChooseUrlInNewSecurityTestWizardEvent(int urlCount) {
        // The count is passed on unchecked, so zero or negative values are not rejected here.
        super(ParameterType.URL_COUNT.instance(urlCount));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
