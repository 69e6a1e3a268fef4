package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User opens the Map to Zephyr dialog of the project
 */
public class ClickMapToZephyrEvent extends ActionEvent {

    /**
     * Opening the mapping only; saving it is the separate SaveZephyrConfiguration event.
     */
    private static final String MIXPANEL_NAME = "[Project] Open Map to Zephyr";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
