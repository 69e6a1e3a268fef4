/*
 * Defines a navigator action event whose single parameter is the test step type name and whose
 * reported name is the MIXPANEL_NAME constant.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class DoubleClickOtherTestStepEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[SoapUI] Click Other TestStep";

    public DoubleClickOtherTestStepEvent(String testStepTypeName) {
        super(ParameterType.TEST_STEP_TYPE.instance(testStepTypeName));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
