/*
 * Defines the REST method navigator click event. It carries request and parameter counts and
 * reports the fixed MIXPANEL_NAME from getName.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisRestMethodClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click REST method in Navigator";

    /**
     * Both counts pass unchecked to REQUESTS.instance and PARAMETERS.instance.
     */
    public ApisRestMethodClickEvent(int requests, int parameters) {
        super(REQUESTS.instance(requests),
                PARAMETERS.instance(parameters));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
