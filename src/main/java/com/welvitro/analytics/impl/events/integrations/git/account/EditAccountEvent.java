/*
 * Defines an action event built either with no parameters or with the provider type sent as its
 * label string; both constructors report the same name.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;
import com.welvitro.analytics.impl.events.integrations.git.GitProviderType;

public class EditAccountEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "EditAccount";

	public EditAccountEvent() {
		super();
	}

	/**
	 * providerType must not be null, because its getName is called here to build the parameter.
	 */
	public EditAccountEvent(GitProviderType providerType) {
		super(ParameterType.GIT_PROVIDER_TYPE.instance(providerType.getName()));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
