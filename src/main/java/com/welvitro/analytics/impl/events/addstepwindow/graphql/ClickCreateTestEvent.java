/*
 * An action event for the GraphQL step window carrying two typed parameters, the assertion type
 * string and the selected item count, under a public fixed name.
 */
package com.welvitro.analytics.impl.events.addstepwindow.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ClickCreateTestEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GraphQLStepWindow] Click Create Test";

    public ClickCreateTestEvent(String assertionType, int selectedItemsCount) {
        super(ParameterType.ASSERTIONS_TYPE.instance(assertionType),
                ParameterType.SELECTED_ITEMS.instance(selectedItemsCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
