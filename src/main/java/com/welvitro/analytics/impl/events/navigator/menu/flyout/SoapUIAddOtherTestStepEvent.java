package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding other test step from navigator flyout menu
 *
 */
public class SoapUIAddOtherTestStepEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[SoapUI] Add Other TestStep from Navigator menu";

	/**
	 * Same TEST_STEP_TYPE parameter as the data and request step events, so only the name differs.
	 */
	public SoapUIAddOtherTestStepEvent(String testStepType)
    {
		super(ParameterType.TEST_STEP_TYPE.instance(testStepType));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
