/*
 * Defines the analytics event for opening databases from the toolbar; it passes ActionEvent no
 * parameters, and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ConfigureDatabasesEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open Databases from toolbar";

    public ConfigureDatabasesEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
