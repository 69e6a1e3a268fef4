/*
 * Records template selection on the existing-project path of the load test wizard, with the
 * template type as its single parameter.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Select Template from Existing in New Load Test Wizard.
 */
public class SelectTemplateFromExistingEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Existing] Select Template";

    public SelectTemplateFromExistingEvent(String templateType) {
        // This uses the same parameter type as the URL and definition variants, so only the name
        // string shows which path the user took.
        super(ParameterType.LOADTEST_TEMPLATE_TYPE.instance(templateType));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
