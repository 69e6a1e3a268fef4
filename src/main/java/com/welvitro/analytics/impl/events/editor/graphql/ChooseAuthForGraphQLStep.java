package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Monitors the user clicking choose auth button in the auth tab on a graphQL test step
 */
public class ChooseAuthForGraphQLStep extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GQLTestStepEditor][AuthTab] Choose Auth";

    /**
     * authType goes unchanged into AUTH_TYPE; only the event name separates this from
     * AddAuthToGraphQLStep.
     */
    public ChooseAuthForGraphQLStep(String authType) {
        super(ParameterType.AUTH_TYPE.instance(authType));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
