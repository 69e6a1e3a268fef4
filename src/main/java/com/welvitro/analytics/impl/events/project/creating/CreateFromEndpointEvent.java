/*
 * An action event with a fixed name that carries two parameters: the endpoint methods text and an
 * endpoint count.
 */
package com.welvitro.analytics.impl.events.project.creating;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class CreateFromEndpointEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Create Project] Create from Endpoint";

	public CreateFromEndpointEvent(String endpointMethods, int endpointCount) {
		// The superclass receives the methods parameter first and the count second.
		super(ParameterType.ENDPOINT_METHODS.instance(endpointMethods), ParameterType.ENDPOINT_COUNT.instance(endpointCount));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
