package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when clicking GraphQL Mutation node in Navigator
 */
public class ClickGraphQLMutationEvent extends ActionEvent
{
	/**
	 * This is the only value getName returns, so editing it changes the name every instance
	 * reports.
	 */
	public static final String MIXPANEL_NAME = "[Navigator] GQL Mutation";

	public ClickGraphQLMutationEvent() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
