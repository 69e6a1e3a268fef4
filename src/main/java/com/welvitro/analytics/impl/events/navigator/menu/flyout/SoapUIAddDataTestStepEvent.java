package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding a data test step from navigator flyout menu
 *
 */
public class SoapUIAddDataTestStepEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[SoapUI] Add Data TestStep from Navigator menu";

	/**
	 * The step type is forwarded unchecked, so null or empty values are not rejected here.
	 */
	public SoapUIAddDataTestStepEvent(String testStepType)
    {
		super(ParameterType.TEST_STEP_TYPE.instance(testStepType));
	}


	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
