package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User adds an API from the project overview
 */
public class ClickAddApiEvent extends ActionEvent {

    /**
     * Shares the "[Add API]" prefix; the suffix names the project overview source.
     */
    private static final String MIXPANEL_NAME = "[Add API] from Project Overview";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
