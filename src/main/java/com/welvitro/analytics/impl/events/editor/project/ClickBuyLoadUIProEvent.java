package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the buy LoadUI Pro button on the project
 */
public class ClickBuyLoadUIProEvent extends ActionEvent {

    /**
     * The "[Project]" prefix separates this from the LoadUI module's own Buy Pro event.
     */
    private static final String MIXPANEL_NAME = "[Project] Buy LoadUI Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
