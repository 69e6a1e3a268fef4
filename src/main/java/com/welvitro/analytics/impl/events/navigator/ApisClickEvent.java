/*
 * Defines the navigator APIs click event. It carries an API count and an API-types string as
 * parameters, and getName returns the fixed MIXPANEL_NAME.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click APIs in Navigator";

    /**
     * The count and the types string are wrapped by APIs.instance and API_TYPES.instance, in that
     * order, with no validation.
     */
    public ApisClickEvent(int apis, String apiTypes) {
        super(APIs.instance(apis),
                API_TYPES.instance(apiTypes));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
