package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks View Details on the APIs of the project
 */
public class ClickApisViewDetailsEvent extends ActionEvent {

    /**
     * Private, unlike some event names; only getName() exposes it outside the class.
     */
    private static final String MIXPANEL_NAME = "[Project] View Details on APIs";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
