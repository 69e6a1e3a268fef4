/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * clicking a single security test.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class ClickSecurityTestEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click a security test in Navigator";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
