/*
 * Defines the analytics event for opening events from the toolbar; it passes no parameters, and
 * getName returns the public constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ConfigureEventsEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open Events from toolbar";

    public ConfigureEventsEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
