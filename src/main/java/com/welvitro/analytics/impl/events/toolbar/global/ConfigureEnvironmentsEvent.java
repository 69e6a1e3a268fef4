/*
 * Defines the analytics event for opening environments from the toolbar; it passes ActionEvent no
 * parameters, and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ConfigureEnvironmentsEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open Environments from toolbar";

    public ConfigureEnvironmentsEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
