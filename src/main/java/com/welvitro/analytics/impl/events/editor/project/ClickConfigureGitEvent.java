package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User opens the Git configuration of the project
 */
public class ClickConfigureGitEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Open Git Config";

    /**
     * No constructor is declared, so the implicit one passes no parameters to ActionEvent.
     */
    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
