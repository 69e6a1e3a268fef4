/*
 * Defines an action event with one parameter, the given product area wrapped through PRODUCT_AREA,
 * the same parameter the local-repo connection event sends; getName returns the constant below.
 */
package com.welvitro.analytics.impl.events.integrations.git;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class VcsConnectProjectToRemoteRepoEvent extends ActionEvent {
	public static final String MIXPANEL_NAME = "VcsConnectProjectToRemoteRepo";

	public VcsConnectProjectToRemoteRepoEvent(ParameterType.ProductArea productArea) {
		super(ParameterType.PRODUCT_AREA.instance(productArea));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
