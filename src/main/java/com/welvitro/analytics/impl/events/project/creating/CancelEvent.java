/*
 * An action event with no parameters, whose name is always the constant below.
 */
package com.welvitro.analytics.impl.events.project.creating;

import com.welvitro.analytics.api.ActionEvent;

public class CancelEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Create Project] Cancel";

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
