/*
 * Defines the analytics event for the toolbar forward click, carrying no parameters; note its
 * constant text says next, not forward.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;

public class GoForwardEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Click next in toolbar";

    public GoForwardEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
