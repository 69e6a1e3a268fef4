package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when clicking GraphQL Query node in Navigator
 */
public class ClickGraphQLQueryEvent extends ActionEvent
{
	/**
	 * Compile-time constant, inlined by referencing classes, so recompile them after changing the
	 * text.
	 */
	public static final String MIXPANEL_NAME = "[Navigator] GQL Query";

	public ClickGraphQLQueryEvent() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
