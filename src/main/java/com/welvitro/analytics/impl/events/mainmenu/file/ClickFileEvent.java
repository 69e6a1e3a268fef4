/*
 * Defines an action event whose only parameter is the current module name. getName returns the
 * fixed MIXPANEL_NAME string.
 */
package com.welvitro.analytics.impl.events.mainmenu.file;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickFileEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[MainMenu] Click File";

    /**
     * The module string is handed to CURRENT_MODULE.instance unchanged.
     */
    public ClickFileEvent(String module) {
        super(CURRENT_MODULE.instance(module));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
