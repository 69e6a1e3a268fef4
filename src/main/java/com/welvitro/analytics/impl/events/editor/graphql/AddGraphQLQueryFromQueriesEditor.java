/*
 * Records adding a GraphQL query from the queries overview, with the query count as the event's
 * only parameter.
 */
package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User clicks the add query toolbar button *
 */
public class AddGraphQLQueryFromQueriesEditor extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GQLQueryServiceOverview]Add GQL Query";

    /**
     * This constructor passes the count to the parameter as given and does not check it.
     */
    public AddGraphQLQueryFromQueriesEditor(int numOfQueries) {
        super(ParameterType.QUERY_COUNT.instance(numOfQueries));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
