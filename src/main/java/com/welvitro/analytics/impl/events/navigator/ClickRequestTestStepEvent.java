/*
 * Defines the navigator click event for a request test step. It records the step type, the
 * authorization type, the assertion count and the editor UI layout, and getName returns the fixed
 * MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickRequestTestStepEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click Request TestStep in Navigator";

    /**
     * The argument names say type names and a count. Each value is wrapped as given by
     * TEST_STEP_TYPE, AUTHORIZATION, ASSERTIONS and UI_LAYOUT, in that order.
     */
    public ClickRequestTestStepEvent(String testStepTypeName, String authorizationTypeName, int assertionsCount,
            String editorUiLayout) {
        super(TEST_STEP_TYPE.instance(testStepTypeName),
                AUTHORIZATION.instance(authorizationTypeName),
                ASSERTIONS.instance(assertionsCount),
                UI_LAYOUT.instance(editorUiLayout));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
