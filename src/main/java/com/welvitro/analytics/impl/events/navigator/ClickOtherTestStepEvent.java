/*
 * Defines the navigator click event for other test step types. Its only parameter is the step type
 * name, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickOtherTestStepEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click Other TestStep in Navigator";

    public ClickOtherTestStepEvent(String testStepType) {
        super(TEST_STEP_TYPE.instance(testStepType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
