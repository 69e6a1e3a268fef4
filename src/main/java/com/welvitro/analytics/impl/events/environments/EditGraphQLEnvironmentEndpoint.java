/*
 * Defines an action event that passes no parameters to ActionEvent and reports the constant below
 * through getName.
 */
package com.welvitro.analytics.impl.events.environments;

import com.welvitro.analytics.api.ActionEvent;

public class EditGraphQLEnvironmentEndpoint extends ActionEvent {
	public static final String MIXPANEL_NAME = "[Environments] EditGQLEnvironmentEndpoint";

	public EditGraphQLEnvironmentEndpoint() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
