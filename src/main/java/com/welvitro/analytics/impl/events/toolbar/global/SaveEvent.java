/*
 * Defines the analytics event for saving from the toolbar, carrying no parameters and named by the
 * public constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class SaveEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Save from toolbar";

    public SaveEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
