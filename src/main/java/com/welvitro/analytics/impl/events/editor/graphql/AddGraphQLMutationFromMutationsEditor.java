/*
 * Records adding a GraphQL mutation from the mutations overview, with the mutation count as the
 * event's only parameter.
 */
package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User clicks the add mutation toolbar button *
 */
public class AddGraphQLMutationFromMutationsEditor extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GQLMutationServiceOverview]Add GQL Mutation";

    /**
     * This constructor passes the count to the parameter as given and does not check it.
     */
    public AddGraphQLMutationFromMutationsEditor(int numOfMutations) {
        super(ParameterType.MUTATION_COUNT.instance(numOfMutations));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
