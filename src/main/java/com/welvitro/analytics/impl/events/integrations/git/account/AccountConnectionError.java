/*
 * Defines an action event with two parameters, a fix-account flag and the provider type as a raw
 * string, unlike the account events that take a GitProviderType and call its getName.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AccountConnectionError extends ActionEvent {
	public static final String MIXPANEL_NAME = "Account Connection Error";

	public AccountConnectionError(boolean fixAccount, String gitProviderType) {
		super(ParameterType.FIX_ACCOUNT.instance(fixAccount),
				ParameterType.GIT_PROVIDER_TYPE.instance(gitProviderType));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
