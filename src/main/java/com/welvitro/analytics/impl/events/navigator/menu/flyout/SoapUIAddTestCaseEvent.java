package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when adding a TestCase from navigator flyout menu
 *
 */
public class SoapUIAddTestCaseEvent extends ActionEvent
{
	/**
	 * Compile-time constant, so classes referencing it inline the text and need recompiling after
	 * edits.
	 */
	public static final String MIXPANEL_NAME = "[SoapUI] Add TestCase from Navigator menu";

	public SoapUIAddTestCaseEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
