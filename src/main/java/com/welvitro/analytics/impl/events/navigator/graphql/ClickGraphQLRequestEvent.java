/*
 * ActionEvent for a request-node click that records the request type as its single parameter.
 */
package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when clicking GraphQL Query/Mutation Request Node in Navigator
 */
public class ClickGraphQLRequestEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator][API] GQL Request Editor";

	public ClickGraphQLRequestEvent(String type)
	{
		// The type string goes to GRAPHQL_REQUEST_TYPE as given; no value is filtered here.
		super(ParameterType.GRAPHQL_REQUEST_TYPE.instance(type));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
