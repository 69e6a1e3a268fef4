/*
 * Defines an action event whose single parameter is a mutation count. getName reports the fixed
 * MIXPANEL_NAME string.
 */
package com.welvitro.analytics.impl.events.mainmenu.api;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class AddGraphQLMutationFromMainMenu extends ActionEvent {

    public static final String MIXPANEL_NAME = "[MainMenu][API] Add GQL Mutation";

    /**
     * The count goes to MUTATION_COUNT.instance as given, without a range check, so zero or
     * negative values pass through.
     */
    public AddGraphQLMutationFromMainMenu(int mutationCount){
        super(MUTATION_COUNT.instance(mutationCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
