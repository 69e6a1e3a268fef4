package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Monitors the user clicking add auth button in the auth tab on a graphQL test step
 */
public class AddAuthToGraphQLStep extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GQLTestStepEditor][AuthTab] Add Auth";

    /**
     * authType is recorded unchanged as AUTH_TYPE, the same parameter ChooseAuthForGraphQLStep
     * uses.
     */
    public AddAuthToGraphQLStep(String authType) {
        super(ParameterType.AUTH_TYPE.instance(authType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
