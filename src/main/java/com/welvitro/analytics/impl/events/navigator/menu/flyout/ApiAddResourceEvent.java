package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding a resource from navigator flyout menu
 *
 */
public class ApiAddResourceEvent extends ActionEvent
{
	/**
	 * This is the only value getName returns, so changing it changes the name every instance
	 * reports.
	 */
	public static final String MIXPANEL_NAME = "[APIs] Add resource from Navigator menu";

	public ApiAddResourceEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
