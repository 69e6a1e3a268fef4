/*
 * A parameterless action event for the REST step window whose private name constant is exposed
 * only by the overridden getName.
 */
package com.welvitro.analytics.impl.events.addstepwindow.rest;

import com.welvitro.analytics.api.ActionEvent;

public class AddTestCaseWithRightClickEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[RESTStepWindow] Add TestCase with right click";

    public AddTestCaseWithRightClickEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
