/*
 * Defines the SOAP request navigator click event. It carries the attachment count, the test-step
 * count and the UI layout string, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisSoapRequestClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click SOAP request in Navigator";

    /**
     * Unlike the REST request event, no parameter count is recorded here. Only the three given
     * values are wrapped, in argument order.
     */
    public ApisSoapRequestClickEvent(int attachments, int testSteps, String uiLayout) {
        super(ATTACHMENTS.instance(attachments),
                TEST_STEPS.instance(testSteps),
                UI_LAYOUT.instance(uiLayout));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
