/*
 * Defines an action event that passes no parameters to ActionEvent and reports the constant below
 * as its name through getName.
 */
package com.welvitro.analytics.impl.events.editor.testcase;

import com.welvitro.analytics.api.ActionEvent;

public class AddGraphQLMutationFromToolbar extends ActionEvent {
	public static final String MIXPANEL_NAME = "[TestCaseEditor][ToolBar] Add GQL Mutation test step";

	public AddGraphQLMutationFromToolbar() {
		super();
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
}
