/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * adding an API from the project menu.
 */
package com.welvitro.analytics.impl.events.mainmenu.project;

import com.welvitro.analytics.api.ActionEvent;

public class AddApiEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[Add API] from Project menu";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }

}
