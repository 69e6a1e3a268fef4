/*
 * A parameterless GraphQL step window action event; getName returns its private fixed name string.
 */
package com.welvitro.analytics.impl.events.addstepwindow.graphql;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent extends ActionEvent {

    private static final String MIXPANEL_NAME = "[GraphQLStepWindow] Click Add API";

    public ClickAddApiEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
