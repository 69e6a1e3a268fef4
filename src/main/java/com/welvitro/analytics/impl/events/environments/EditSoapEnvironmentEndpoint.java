/*
 * Defines a parameterless action event; getName always returns the constant below as the reported
 * name.
 */
package com.welvitro.analytics.impl.events.environments;

import com.welvitro.analytics.api.ActionEvent;

public class EditSoapEnvironmentEndpoint extends ActionEvent {
	public static final String MIXPANEL_NAME = "[Environments] EditSOAPEnvironmentEndpoint";

	public EditSoapEnvironmentEndpoint() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
