/*
 * ActionEvent that carries no parameters and is identified only by a fixed name.
 */
package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when mutation panel is opened
 */
public class ClickGraphQLMutationPanelEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator] GQL Mutation Panel";

	public ClickGraphQLMutationPanelEvent() {}

	@Override
	protected String getName()
	{
		// Every instance returns this one constant.
		return MIXPANEL_NAME;
	}
}
