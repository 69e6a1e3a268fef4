/*
 * Defines an action event built from two parameters, the chosen environment setup option and
 * whether a GraphQL service exists, each wrapped through its ParameterType before reaching
 * ActionEvent.
 */
package com.welvitro.analytics.impl.events.environments;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddEnvironment extends ActionEvent {
	public static final String MIXPANEL_NAME = "[Environments] Add Environment";

	public AddEnvironment(ParameterType.EnvironmentSetupOptions setupOptions, boolean hasGraphQLService) {
		super(ParameterType.ENVIRONMENT_SETUP_OPTIONS.instance(setupOptions), ParameterType.GRAPHQL_ENVIRONMENT_EXISTS.instance(hasGraphQLService));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
