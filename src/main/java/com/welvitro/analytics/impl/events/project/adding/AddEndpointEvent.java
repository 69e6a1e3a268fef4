/*
 * An action event with a fixed name that carries one endpoint-count parameter.
 */
package com.welvitro.analytics.impl.events.project.adding;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddEndpointEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Add API] Endpoint";

	public AddEndpointEvent(int endpointCount) {
		// The count reaches the superclass as an ENDPOINT_COUNT parameter.
		super(ParameterType.ENDPOINT_COUNT.instance(endpointCount));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
