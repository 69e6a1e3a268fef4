package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the try pro button on the ServiceV promo panel
 */
public class ClickTryServiceVProEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Try ServiceV Pro";

    /**
     * No constructor is declared, so the event is built without parameters.
     */
    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
