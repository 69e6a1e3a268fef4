/*
 * ActionEvent with a fixed name whose one parameter is the test step type string supplied by the
 * caller.
 */
package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding request from navigator flyout menu
 *
 */
public class SoapUIAddRequestTestStepEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[SoapUI] Add Request TestStep from Navigator menu";

	public SoapUIAddRequestTestStepEvent(String testStepType)
    {
		// Passed through TEST_STEP_TYPE unchanged; nothing is checked here.
		super(ParameterType.TEST_STEP_TYPE.instance(testStepType));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
