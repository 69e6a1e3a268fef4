package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding an API from navigator flyout menu
 *
 */
public class ApiAddEvent extends ActionEvent
{
	/**
	 * Compile-time constant, so referencing classes inline it and need recompiling when it
	 * changes.
	 */
	public static final String MIXPANEL_NAME = "[Add API] from Navigator menu";

	public ApiAddEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
