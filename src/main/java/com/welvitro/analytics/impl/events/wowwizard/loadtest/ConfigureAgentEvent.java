/*
 * Records adding a load agent as an action event with two flag parameters: whether the agent is
 * local and whether it is new.
 */
package com.welvitro.analytics.impl.events.wowwizard.loadtest;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Add Agent in new load agent wizard.
 */
public class ConfigureAgentEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[AddNewLoadAgentWizard] Add Agent";

    public ConfigureAgentEvent(boolean isLocalAgent, boolean isNewAgent) {
        // The two parameters reach the superclass in the same order as the constructor's
        // arguments, local flag first.
        super(ParameterType.IS_LOADTEST_LOCAL_AGENT.instance(isLocalAgent),
                ParameterType.IS_LOADTEST_NEW_AGENT.instance(isNewAgent));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
