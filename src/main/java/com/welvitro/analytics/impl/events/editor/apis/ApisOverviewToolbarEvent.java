package com.welvitro.analytics.impl.events.editor.apis;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User adds an API from the APIs overview toolbar
 */
public class ApisOverviewToolbarEvent extends ActionEvent {

    /**
     * Differs from the Add button event's name only by its suffix, which keeps the sources apart.
     */
    private static final String MIXPANEL_NAME = "[Add API] from APIs Overview toolbar";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
