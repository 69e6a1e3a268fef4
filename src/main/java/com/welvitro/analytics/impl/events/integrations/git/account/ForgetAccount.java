/*
 * Defines an action event recording whether forgetting a git account succeeded and for which
 * provider, the provider sent as its label string.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;
import com.welvitro.analytics.impl.events.integrations.git.GitProviderType;

public class ForgetAccount extends ActionEvent {
	public static final String MIXPANEL_NAME = "ForgetAccount";

	/**
	 * gitProviderType must not be null, since its getName is called while building the second
	 * parameter.
	 */
	public ForgetAccount(boolean gitForgetSuccessful, GitProviderType gitProviderType) {
		super(ParameterType.GIT_FORGET_SUCCESSFUL.instance(gitForgetSuccessful),
				ParameterType.GIT_PROVIDER_TYPE.instance(gitProviderType.getName()));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
