package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding a TestSuite from navigator flyout menu
 *
 */
public class SoapUIAddTestSuiteEvent extends ActionEvent
{
	/**
	 * This is the only value getName returns, so editing it changes the name every instance
	 * reports.
	 */
	public static final String MIXPANEL_NAME = "[SoapUI] Add TestSuite from Navigator menu";

	public SoapUIAddTestSuiteEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
