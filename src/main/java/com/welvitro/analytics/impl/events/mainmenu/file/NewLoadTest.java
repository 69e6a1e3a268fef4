/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for a
 * new load test.
 */
package com.welvitro.analytics.impl.events.mainmenu.file;

import com.welvitro.analytics.api.ActionEvent;

public class NewLoadTest extends ActionEvent {
    public static final String MIXPANEL_NAME = "[MainMenu] [File] New Load Test";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
