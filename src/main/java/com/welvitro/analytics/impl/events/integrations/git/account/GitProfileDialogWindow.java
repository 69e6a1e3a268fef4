/*
 * Defines an action event recording where the git profile dialog was opened from and the number of
 * profiles, each wrapped through its ParameterType before reaching ActionEvent.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class GitProfileDialogWindow extends ActionEvent {
	public static final String MIXPANEL_NAME = "GitProfileDialogWindow";

	public GitProfileDialogWindow(ParameterType.GitProfileDialogOpenedFrom openedFrom, int profiles) {
		super(ParameterType.GIT_PROFILE_DIALOG_OPENED_FROM.instance(openedFrom),
				ParameterType.GIT_TOTAL_PROFILES.instance(profiles));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
