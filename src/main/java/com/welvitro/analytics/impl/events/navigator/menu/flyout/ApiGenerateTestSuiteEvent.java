/*
 * ActionEvent with a fixed name whose one parameter is the API type string supplied by the caller.
 */
package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when generating a TestSuite from navigator flyout menu
 *
 */
public class ApiGenerateTestSuiteEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[APIs] Generate TestSuite from Navigator menu";

	public ApiGenerateTestSuiteEvent(String apiType)
    {
		// Wrapped by ParameterType.API_TYPE and passed on unchanged.
		super( ParameterType.API_TYPE.instance(apiType));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
