/*
 * Records opening a request from the project overview, with the request type as the event's only
 * parameter.
 */
package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User opens a request on the project overview
 */
public class DoubleClickRequestEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Project] Open a request";

    /**
     * The type string goes under the test step type parameter, so opened requests and opened APIs
     * report their type in the same parameter.
     */
    public DoubleClickRequestEvent(String requestType) {
        super(ParameterType.TEST_STEP_TYPE.instance(requestType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
