/*
 * Defines an action event whose single parameter is a query count. getName reports the fixed
 * MIXPANEL_NAME string.
 */
package com.welvitro.analytics.impl.events.mainmenu.api;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class AddGraphQLQueryFromMainMenu extends ActionEvent {

    public static final String MIXPANEL_NAME = "[MainMenu][API] Add GQL Query";

    /**
     * The count goes to QUERY_COUNT.instance without any range check.
     */
    public AddGraphQLQueryFromMainMenu(int queriesCount) {
        super(QUERY_COUNT.instance(queriesCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
