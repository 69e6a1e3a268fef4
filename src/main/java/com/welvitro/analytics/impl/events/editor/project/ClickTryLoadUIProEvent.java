package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the try pro button on the LoadUI promo panel
 */
public class ClickTryLoadUIProEvent extends ActionEvent {

    /**
     * The "[Project]" prefix separates this from the LoadUI module's Try Pro event.
     */
    private static final String MIXPANEL_NAME = "[Project] Try LoadUI Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
