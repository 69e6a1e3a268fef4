package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * User clicks Add request to the selected TestCase
 */
public class AddGraphQLRequestToTestCaseEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GraphQL Editor] Add to TestCase";

    /**
     * No constructor is declared, so the implicit one passes ActionEvent no parameters.
     */
    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
