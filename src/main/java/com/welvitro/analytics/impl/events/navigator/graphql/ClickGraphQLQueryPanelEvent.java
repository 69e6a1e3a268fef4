/*
 * Parameterless ActionEvent identified only by the fixed name string declared below.
 */
package com.welvitro.analytics.impl.events.navigator.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when query panel is opened
 */
public class ClickGraphQLQueryPanelEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[Navigator] GQL Query Panel";

	/**
	 * Passes nothing to the superclass, so the event has no parameters.
	 */
	public ClickGraphQLQueryPanelEvent() {}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
