/*
 * ActionEvent carrying the mutation count as its one parameter, with a fixed string as its name.
 */
package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding GraphQL Mutation from service context menu
 */
public class AddGraphQLMutationFromContextMenu extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator][API][context menu] Add GQL Mutation";

	public AddGraphQLMutationFromContextMenu(int mutationCount)
	{
		// The count reaches the superclass unchecked, so zero or negative values pass through.
		super(ParameterType.MUTATION_COUNT.instance(mutationCount));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
