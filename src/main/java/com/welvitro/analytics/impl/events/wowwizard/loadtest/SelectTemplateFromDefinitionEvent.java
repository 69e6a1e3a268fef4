/*
 * Records template selection on the definition path of the load test wizard, with the template
 * type as its one parameter.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Select Template from Definition in New Load Test Wizard.
 */
public class SelectTemplateFromDefinitionEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Definition] Select Template";

    public SelectTemplateFromDefinitionEvent(String templateType) {
        // The string is wrapped as given, with no null or empty check here; it shares
        // LOADTEST_TEMPLATE_TYPE with the other select-template events.
        super(ParameterType.LOADTEST_TEMPLATE_TYPE.instance(templateType));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
