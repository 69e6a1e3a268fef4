package com.welvitro.analytics.impl.events.editor.apis;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks the Add button in the APIs overview
 */
public class ApisOverviewAddButtonEvent extends ActionEvent {

    /**
     * Same "[Add API]" prefix as the other Add API events; only the suffix tells sources apart.
     */
    private static final String MIXPANEL_NAME = "[Add API] from APIs Overview Add button";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
