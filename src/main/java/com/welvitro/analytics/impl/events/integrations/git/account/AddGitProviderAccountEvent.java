/*
 * Defines an action event recording whether a provider account connected and which provider it
 * was, sending the enum's label string rather than the enum itself.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;
import com.welvitro.analytics.impl.events.integrations.git.GitProviderType;

public class AddGitProviderAccountEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "AddGitProviderAccount";

	/**
	 * gitProviderType must not be null, since its getName is called during construction; the
	 * success flag goes into GITHUB_CONNECTED_SUCCESSFULLY whatever the provider.
	 */
	public AddGitProviderAccountEvent(boolean gitHubConnectedSuccessfully, GitProviderType gitProviderType) {
		super(ParameterType.GITHUB_CONNECTED_SUCCESSFULLY.instance(gitHubConnectedSuccessfully),
				ParameterType.GIT_PROVIDER_TYPE.instance(gitProviderType.getName()));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
