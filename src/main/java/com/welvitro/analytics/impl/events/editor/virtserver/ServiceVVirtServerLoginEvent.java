/*
 * Defines an action event whose one parameter is the given login result string, wrapped by
 * VIRTSERVER_LOGIN_RESULT; it matches VirtServerLoginEvent except for the name getName returns.
 */
package com.welvitro.analytics.impl.events.editor.virtserver;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ServiceVVirtServerLoginEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Editor] [Virtserver] VirtServerLoginSer";

	public ServiceVVirtServerLoginEvent(String result) {
		super(ParameterType.VIRTSERVER_LOGIN_RESULT.instance(result));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
