package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding a security test from navigator flyout menu
 *
 */
public class SoapUIAddSecurityTestEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[SoapUI] Add security test from Navigator menu";

	/**
	 * Implicitly calls ActionEvent's no-argument constructor, so this event attaches no parameter.
	 */
	public SoapUIAddSecurityTestEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
