package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding GraphQL Mutation from Navigator flyout menu
 */
public class AddGraphQLMutationFromFlyoutMenu extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[APIs] Add GQL Mutation from Navigator menu";

	/**
	 * Implicitly calls ActionEvent's no-argument constructor, so this event carries no parameter.
	 */
	public AddGraphQLMutationFromFlyoutMenu(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
