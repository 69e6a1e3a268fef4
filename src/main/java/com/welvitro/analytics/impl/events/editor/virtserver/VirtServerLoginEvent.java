/*
 * Defines an action event whose single parameter is the given login result string, wrapped by
 * VIRTSERVER_LOGIN_RESULT before reaching ActionEvent; getName returns the fixed name.
 */
package com.welvitro.analytics.impl.events.editor.virtserver;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class VirtServerLoginEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[Editor] [Virtserver] Login";

	public VirtServerLoginEvent(String result) {
		super(ParameterType.VIRTSERVER_LOGIN_RESULT.instance(result));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
