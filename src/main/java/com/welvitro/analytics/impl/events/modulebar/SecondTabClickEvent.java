/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for a
 * second-tab click in the module bar.
 */
package com.welvitro.analytics.impl.events.modulebar;

import com.welvitro.analytics.api.ActionEvent;

public class SecondTabClickEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[ModuleBar] SecondTabClick";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
