/*
 * Defines the test case navigator click event. It carries the test step count and the selected tab
 * name, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickTestCaseEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[SoapUI] Click TestCase in Navigator";

    /**
     * The selected tab name is recorded under the TAB_VIEW parameter type, the same one the
     * navigator API click events use.
     */
    public ClickTestCaseEvent(int testStepsCount, String selectedTabName) {
        super(TEST_STEPS.instance(testStepsCount),
                TAB_VIEW.instance(selectedTabName));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
