package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the buy SoapUI Pro button on the project
 */
public class ClickBuySoapUIProEvent extends ActionEvent {

    /**
     * The "[Project]" prefix separates this from the SoapUI module's Buy Pro event.
     */
    private static final String MIXPANEL_NAME = "[Project] Buy SoapUI Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
