/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string.
 */
package com.welvitro.analytics.impl.events.license;

import com.welvitro.analytics.api.ActionEvent;

public class TrialSurveyEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[ShowTrialReminder] Survey";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
