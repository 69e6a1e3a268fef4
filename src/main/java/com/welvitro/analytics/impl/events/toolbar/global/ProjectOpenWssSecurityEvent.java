/*
 * Defines the analytics event for opening WSS-Security from the toolbar; it passes no parameters,
 * and getName returns the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class ProjectOpenWssSecurityEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Open WSS-Security from toolbar";

    public ProjectOpenWssSecurityEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
