/*
 * Defines the analytics event for the toolbar back click, carrying no parameters and named by the
 * public constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class GoBackEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Click back in toolbar";

    public GoBackEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
