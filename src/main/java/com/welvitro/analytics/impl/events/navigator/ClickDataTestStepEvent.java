/*
 * Defines the navigator click event for a data test step. It records the step type, the
 * authorization type, the assertion count and the editor UI layout, and getName returns the fixed
 * MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickDataTestStepEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click Data TestStep in Navigator";

    /**
     * The parameter types and their order match ClickRequestTestStepEvent exactly. Only the event
     * name separates the two events, so changing one constructor means checking the other.
     */
    public ClickDataTestStepEvent(String testStepTypeName, String authorizationTypeName, int assertionsCount,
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
