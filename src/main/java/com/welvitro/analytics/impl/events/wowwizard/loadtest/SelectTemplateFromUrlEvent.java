/*
 * Records template selection on the URL path of the load test wizard, with the template type as
 * its single parameter.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Select Template from URL in New Load Test Wizard.
 */
public class SelectTemplateFromUrlEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [URL] Select Template";

    public SelectTemplateFromUrlEvent(String templateType) {
        // The type string is wrapped unchanged, with no check for null or an empty value.
        super(ParameterType.LOADTEST_TEMPLATE_TYPE.instance(templateType));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
