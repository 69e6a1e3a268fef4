package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the buy ServiceV Pro button on the project
 */
public class ClickBuyServiceVProEvent extends ActionEvent {

    /**
     * Private, so getName() is the only way other code reads this name.
     */
    private static final String MIXPANEL_NAME = "[Project] Buy ServiceV Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
