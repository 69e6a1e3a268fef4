/*
 * Records that the project description was added or edited, as an event with no parameters whose
 * name is the constant below.
 */
package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User adds or edits the project description
 */
public class ClickSaveProjectNameEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Add/Edit Description";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
