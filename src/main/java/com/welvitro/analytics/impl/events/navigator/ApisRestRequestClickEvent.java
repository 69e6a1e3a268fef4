/*
 * Defines the REST request navigator click event. Its four parameters are the parameter count, the
 * attachment count, the test-step count and the UI layout string. getName returns the fixed
 * MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisRestRequestClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click REST request in Navigator";

    /**
     * The arguments map one to one onto PARAMETERS, ATTACHMENTS, TEST_STEPS and UI_LAYOUT, keeping
     * the argument order.
     */
    public ApisRestRequestClickEvent(int parameters, int attachments, int testSteps, String uiLayout) {
        super(PARAMETERS.instance(parameters),
                ATTACHMENTS.instance(attachments),
                TEST_STEPS.instance(testSteps),
                UI_LAYOUT.instance(uiLayout));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
