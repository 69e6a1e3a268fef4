/*
 * Defines the security tests navigator click event. It carries the project's security test count,
 * and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickSecurityTestsEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click Security Tests in Navigator";

    /**
     * The count is wrapped with the TESTS parameter type, not the SECURITY_TESTS type that
     * ClickFunctionalTestsEvent uses for the same kind of count.
     */
    public ClickSecurityTestsEvent(int securityTestsInProjectCount) {
        super(TESTS.instance(securityTestsInProjectCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
