package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adds GraphQL Mutation TestStep from Navigator menu
 */
public class AddGraphQLMutationStepFromNavigator extends ActionEvent
{
	/**
	 * Compile-time constant: referencing classes inline its text and must be recompiled when it
	 * changes.
	 */
	public static final String MIXPANEL_NAME = "[Navigator][TestCase] Add GQL Mutation test step";

	public AddGraphQLMutationStepFromNavigator() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
