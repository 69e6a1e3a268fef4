/*
 * Defines the REST resource navigator click event. It carries method and parameter counts and
 * reports the fixed MIXPANEL_NAME from getName.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisRestResourceClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click REST resource in Navigator";

    /**
     * The counts go unchecked to METHODS.instance and PARAMETERS.instance, in that order.
     */
    public ApisRestResourceClickEvent(int methods, int parameters) {
        super(METHODS.instance(methods),
                PARAMETERS.instance(parameters));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
