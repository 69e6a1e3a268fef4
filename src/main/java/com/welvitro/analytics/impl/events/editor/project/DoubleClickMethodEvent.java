package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User opens a method on the project overview
 */
public class DoubleClickMethodEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Open a method";

    /**
     * Unlike the API and request events, this one takes no type parameter.
     */
    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
