package com.welvitro.analytics.impl.events.navigator.menu.flyout;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Event sent when adding a request from navigator flyout menu
 *
 */
public class ApiAddRequestEvent extends ActionEvent
{
	public static final String MIXPANEL_NAME = "[APIs] Add request from Navigator menu";

	/**
	 * The API type is forwarded unchecked, so a null or empty value is not rejected here.
	 */
	public ApiAddRequestEvent(String apiType)
    {
		super(ParameterType.API_TYPE.instance(apiType));
	}

	@Override
	protected String getName()
	{
		return MIXPANEL_NAME;
	}
}
