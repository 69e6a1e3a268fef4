/*
 * A parameterless REST step window action event whose getName returns a private constant name
 * string.
 */
package com.welvitro.analytics.impl.events.addstepwindow.rest;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddTestCaseEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[RESTStepWindow] Click Add TestCase";

    public ClickAddTestCaseEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
