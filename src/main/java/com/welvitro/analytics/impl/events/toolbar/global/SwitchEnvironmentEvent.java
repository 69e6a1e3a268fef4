/*
 * Defines the analytics event for switching environments in the toolbar; it passes no parameters,
 * and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class SwitchEnvironmentEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Switch environments in toolbar";

    public SwitchEnvironmentEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
