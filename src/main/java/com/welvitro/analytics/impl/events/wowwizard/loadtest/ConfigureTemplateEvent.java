/*
 * Records the template configuration step of the load test wizard as an action event with six
 * parameters: a default-name flag, the peak VU count, three flags for default average response
 * time, maximum response time and failure count, and a skip-assertions flag.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Configure Template in New Load Test Wizard.
 */
public class ConfigureTemplateEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewLoadTestWizard] [Configure] Configure Template";

    /**
     * Five of the six arguments are booleans, so callers must keep the exact order; swapping two
     * of them still compiles but files each value under the wrong parameter type.
     */
    public ConfigureTemplateEvent(boolean isDefaultName, int peakVUCount, boolean isDefaultAvgRespTime, boolean isDefaultMaxRespTime, boolean isDefaultFailureCount, boolean skipAssertions) {
        super(ParameterType.IS_LOADTEST_TEMPLATE_DEFAULT_NAME.instance(isDefaultName),
                ParameterType.LOADTEST_TEMPLATE_VU_COUNT.instance(peakVUCount),
                ParameterType.IS_LOADTEST_TEMPLATE_DEFAULT_AVG_RESPONSE_TIME.instance(isDefaultAvgRespTime),
                ParameterType.IS_LOADTEST_TEMPLATE_DEFAULT_MAX_RESPONSE_TIME.instance(isDefaultMaxRespTime),
                ParameterType.IS_LOADTEST_TEMPLATE_DEFAULT_FAILURE_COUNT.instance(isDefaultFailureCount),
                ParameterType.LOADTEST_TEMPLATE_SKIP_ASSERTIONS.instance(skipAssertions));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
