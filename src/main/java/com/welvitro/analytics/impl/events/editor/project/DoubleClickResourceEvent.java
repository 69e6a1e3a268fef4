package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User opens a resource on the project overview
 */
public class DoubleClickResourceEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Open a resource";

    /**
     * Like the method event, carries no type parameter; only the name identifies it.
     */
    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
