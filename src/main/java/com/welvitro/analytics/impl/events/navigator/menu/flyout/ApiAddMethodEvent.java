package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding a method from navigator flyout menu
 *
 */
public class ApiAddMethodEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[APIs] Add method from Navigator menu";

	/**
	 * Calls ActionEvent's no-argument constructor implicitly, so no parameter is attached.
	 */
	public ApiAddMethodEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
