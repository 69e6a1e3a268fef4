/*
 * An action event with no parameters, whose name is always the constant below.
 */
package com.welvitro.analytics.impl.events.mainmenu.file;

import com.welvitro.analytics.api.ActionEvent;

public class NewProjectEvent extends ActionEvent {

	public static final String MIXPANEL_NAME = "[MainMenu] [File] New Project";

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
