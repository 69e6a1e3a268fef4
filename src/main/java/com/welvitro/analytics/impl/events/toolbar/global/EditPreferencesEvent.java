/*
 * Defines the analytics event for opening preferences from the toolbar; it passes ActionEvent no
 * parameters, and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class EditPreferencesEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open Preferences from toolbar";

    public EditPreferencesEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
