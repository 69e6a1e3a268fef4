/*
 * Defines the SOAP operation navigator click event. Its only parameter is a request count, and
 * getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisSoapOperationClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click SOAP operation in Navigator";

    public ApisSoapOperationClickEvent(int requests) {
        super(REQUESTS.instance(requests));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
