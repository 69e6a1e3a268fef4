package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding GraphQL Query from Navigator flyout menu
 */
public class AddGraphQLQueryFromFlyoutMenu extends ActionEvent
{
	/**
	 * Differs from the context-menu query name, so getName tells the two entry points apart.
	 */
	public static final String MIXPANEL_NAME = "[APIs] Add GQL Query from Navigator menu";

	public AddGraphQLQueryFromFlyoutMenu(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
