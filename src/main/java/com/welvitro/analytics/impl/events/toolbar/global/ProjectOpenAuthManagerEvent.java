/*
 * Defines the analytics event for opening the Auth Manager from the toolbar; it passes no
 * parameters, and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ProjectOpenAuthManagerEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open Auth Manager from toolbar";

    public ProjectOpenAuthManagerEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
