/*
 * Defines an action event with no parameters whose reported name is the fixed string returned by
 * getName.
 */
package com.welvitro.analytics.impl.events.editor.servicev;

import com.welvitro.analytics.api.ActionEvent;

public class ClickBuyProButtonEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "[ServiceV Module] Buy Pro";

	public ClickBuyProButtonEvent() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
