/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * adding an API from the right-click menu.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

public class AddApiFromRightClickMenu extends ActionEvent {
    public static final String MIXPANEL_NAME = "[Add API] from right click menu";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
