/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string as the
 * event name.
 */
package com.welvitro.analytics.impl.events.integrations.git.menu;

import com.welvitro.analytics.api.ActionEvent;

public class DisconnectAccountEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "DisconnectVCS";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
