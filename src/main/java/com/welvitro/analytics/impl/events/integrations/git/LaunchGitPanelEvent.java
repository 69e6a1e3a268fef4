/*
 * Defines an action event with one parameter, the given product area wrapped through PRODUCT_AREA;
 * getName returns the fixed name below.
 */
package com.welvitro.analytics.impl.events.integrations.git;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class LaunchGitPanelEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "OpenGitDialog";

	public LaunchGitPanelEvent(ParameterType.ProductArea productArea) {
		super(ParameterType.PRODUCT_AREA.instance(productArea));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
