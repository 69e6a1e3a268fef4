package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adds GraphQL Query TestStep from Navigator menu
 */
public class AddGraphQLQueryStepFromNavigator extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator][TestCase] Add GQL Query test step";

	/**
	 * Relies on ActionEvent having an accessible no-argument constructor, which is called
	 * implicitly here.
	 */
	public AddGraphQLQueryStepFromNavigator() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
