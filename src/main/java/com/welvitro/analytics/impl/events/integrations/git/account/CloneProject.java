/*
 * Defines a parameterless action event that reports the constant below as its name.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;

public class CloneProject extends ActionEvent {
	public static final String MIXPANEL_NAME = "CloneProject";

	public CloneProject() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
