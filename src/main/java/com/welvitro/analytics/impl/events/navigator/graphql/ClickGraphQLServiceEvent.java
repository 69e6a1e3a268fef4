package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when clicking GraphQL Service node in Navigator
 */
public class ClickGraphQLServiceEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator] GQL Service Panel";

	/**
	 * Implicitly invokes ActionEvent's no-argument constructor, so no parameter accompanies this
	 * event.
	 */
	public ClickGraphQLServiceEvent() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
