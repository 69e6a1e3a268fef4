/*
 * Records opening an API from the project overview, with the given API type as the event's only
 * parameter.
 */
package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User opens an API on the project overview
 */
public class DoubleClickApiEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Open an API";

    /**
     * The API type goes under the test step type parameter, the same one DoubleClickRequestEvent
     * uses for request types.
     */
    public DoubleClickApiEvent(String apiType) {
        super(ParameterType.TEST_STEP_TYPE.instance(apiType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
