/*
 * Defines the SOAP API navigator click event. It carries an operation count and the tab view
 * string, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisSoapClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click SOAP API in Navigator";

    /**
     * The tab view uses the same TAB_VIEW parameter type as the REST and test case click events.
     */
    public ApisSoapClickEvent(int operations, String tabView) {
        super(OPERATIONS.instance(operations),
                TAB_VIEW.instance(tabView));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
