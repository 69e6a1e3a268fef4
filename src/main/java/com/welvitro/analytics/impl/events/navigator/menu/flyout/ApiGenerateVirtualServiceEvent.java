package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when generating a virtual service from navigator flyout menu
 *
 */
public class ApiGenerateVirtualServiceEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[APIs] Generate Virtual Service from Navigator menu";

	/**
	 * Shares the API_TYPE parameter with the test-suite event, so only the name tells them apart.
	 */
	public ApiGenerateVirtualServiceEvent(String apiType)
    {
		super(ParameterType.API_TYPE.instance(apiType));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
