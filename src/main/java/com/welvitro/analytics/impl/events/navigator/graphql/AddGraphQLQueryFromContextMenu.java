/*
 * ActionEvent carrying the query count as its one parameter, with a fixed string as its name.
 */
package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding GraphQL Query from service context menu
 */
public class AddGraphQLQueryFromContextMenu extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator][API][context menu] Add GQL Query";

	public AddGraphQLQueryFromContextMenu(int queryCount)
	{
		// The count is wrapped by ParameterType.QUERY_COUNT and passed on without checks.
		super(ParameterType.QUERY_COUNT.instance(queryCount));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
