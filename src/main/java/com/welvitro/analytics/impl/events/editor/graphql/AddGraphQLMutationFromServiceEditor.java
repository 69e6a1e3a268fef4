/*
 * An action event with a fixed name that carries one mutation-count parameter.
 */
package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddGraphQLMutationFromServiceEditor extends ActionEvent{

	public static final String MIXPANEL_NAME = "[GQLServiceOverview]Add GQL Mutation";

	public AddGraphQLMutationFromServiceEditor(int aMutationCount) {
		// The count goes to the superclass as a MUTATION_COUNT parameter and is not kept in a
		// field here.
		super(ParameterType.MUTATION_COUNT.instance(aMutationCount));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
	
}
