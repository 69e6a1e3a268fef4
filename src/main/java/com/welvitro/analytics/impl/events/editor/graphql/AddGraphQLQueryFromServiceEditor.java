/*
 * An action event with a fixed name that carries one query-count parameter.
 */
package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddGraphQLQueryFromServiceEditor extends ActionEvent {

	public static final String MIXPANEL_NAME = "[GQLServiceOverview]Add GQL Query";

	public AddGraphQLQueryFromServiceEditor(int aQueryCount) {
		// The count goes to the superclass as a QUERY_COUNT parameter and is not kept in a field
		// here.
		super(ParameterType.QUERY_COUNT.instance(aQueryCount));
	}

	@Override
	protected String getName() {
		return MIXPANEL_NAME;
	}
	
}
