/*
 * A parameterless action event for the GraphQL step window; its name constant is private, so other
 * code reaches it only through getName.
 */
package com.welvitro.analytics.impl.events.addstepwindow.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class AddRequestWithRightClickEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[GraphQLStepWindow] Add request with right click";

    public AddRequestWithRightClickEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
