package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the try pro button on the SoapUI promo panel
 */
public class ClickTrySoapUIProEvent extends ActionEvent {

    /**
     * The "[Project]" prefix separates this from the SoapUI module's Try Pro event.
     */
    private static final String MIXPANEL_NAME = "[Project] Try SoapUI Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
