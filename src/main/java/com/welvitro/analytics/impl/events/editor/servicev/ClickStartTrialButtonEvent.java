/*
 * Defines a parameterless action event; getName always returns the constant below, so every
 * instance reports the same event name.
 */
package com.welvitro.analytics.impl.events.editor.servicev;

import com.welvitro.analytics.api.ActionEvent;

public class ClickStartTrialButtonEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "[ServiceV Module] Try Pro";

	public ClickStartTrialButtonEvent() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
