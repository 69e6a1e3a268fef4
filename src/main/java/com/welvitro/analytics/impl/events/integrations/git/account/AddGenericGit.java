/*
 * Defines an action event with one boolean parameter recording whether the generic git connection
 * succeeded, wrapped through GENERIC_GIT_CONNECTED_SUCCESSFULLY before reaching ActionEvent.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddGenericGit extends ActionEvent {
	public static final String MIXPANEL_NAME = "AddGenericGit";

	public AddGenericGit(boolean genericGitConnectedSuccessfully) {
		super(ParameterType.GENERIC_GIT_CONNECTED_SUCCESSFULLY.instance(genericGitConnectedSuccessfully));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
