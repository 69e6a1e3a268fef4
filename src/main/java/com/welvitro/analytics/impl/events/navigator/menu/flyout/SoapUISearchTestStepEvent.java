package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Event sent when opening TestStep Search dialog from navigator flyout menu
 *
 */
public class SoapUISearchTestStepEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[SoapUI] Search Navigator menu";

	/**
	 * Carries no parameter, and the implicit super() needs ActionEvent's no-argument constructor.
	 */
	public SoapUISearchTestStepEvent(){}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
