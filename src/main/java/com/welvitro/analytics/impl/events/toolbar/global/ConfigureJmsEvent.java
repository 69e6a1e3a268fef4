/*
 * Defines the analytics event for opening JMS from the toolbar; it passes no parameters, and
 * getName returns the public constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ConfigureJmsEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open JMS from toolbar";

    public ConfigureJmsEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
