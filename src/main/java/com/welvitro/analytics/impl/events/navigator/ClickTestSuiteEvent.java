/*
 * Defines the test suite navigator click event. Its only parameter is the selected tab name,
 * wrapped by TAB_VIEW, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ClickTestSuiteEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[SoapUI] Click TestSuite in Navigator";

    public ClickTestSuiteEvent(String selectedTabName) {
        super(TAB_VIEW.instance(selectedTabName));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
