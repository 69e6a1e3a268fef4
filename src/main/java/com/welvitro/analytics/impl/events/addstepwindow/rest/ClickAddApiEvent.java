/*
 * A parameterless REST step window action event; getName returns its private fixed name string.
 */
package com.welvitro.analytics.impl.events.addstepwindow.rest;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[RESTStepWindow] Click Add API";

    public ClickAddApiEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
