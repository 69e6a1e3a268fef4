/*
 * Defines the functional tests navigator click event. It records the test suite count, the used
 * tag count, whether coverage is enabled and the security test count, and getName returns the
 * fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickFunctionalTestsEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click Functional Tests in Navigator";

    /**
     * The boolean coverage flag goes to COVERAGE_ENABLED. The three counts pass unchecked to
     * TEST_SUITES, TAGS and SECURITY_TESTS.
     */
    public ClickFunctionalTestsEvent(int testSuitesInProjectCount, int usedTagsCount, boolean isEnabledCoverage, int securityTestsInProjectCount) {
        super(TEST_SUITES.instance(testSuitesInProjectCount),
                TAGS.instance(usedTagsCount),
                COVERAGE_ENABLED.instance(isEnabledCoverage),
                SECURITY_TESTS.instance(securityTestsInProjectCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
