/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * creating an empty project.
 */
package com.welvitro.analytics.impl.events.mainmenu.file;

import com.welvitro.analytics.api.ActionEvent;

public class NewEmptyProjectEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[MainMenu] [File] New Empty Project";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
