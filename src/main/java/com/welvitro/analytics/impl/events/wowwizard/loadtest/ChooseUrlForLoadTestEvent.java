/*
 * Records URL selection in the load test wizard as an action event whose single parameter is the
 * number of URLs chosen.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose URL in New Load Test Wizard.
 */
public class ChooseUrlForLoadTestEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [URL] Choose URL";

    public ChooseUrlForLoadTestEvent(int urlCount) {
        // The count is wrapped as given, so zero or negative values are not rejected here.
        super(ParameterType.URL_COUNT.instance(urlCount));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
