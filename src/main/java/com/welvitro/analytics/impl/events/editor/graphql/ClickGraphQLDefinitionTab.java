/*
 * Records a click on the GraphQL definition tab. The event takes no parameters, and getName always
 * returns the same constant.
 */
package com.welvitro.analytics.impl.events.editor.graphql;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Monitors clicks on the graphQL definition tab
 */
public class ClickGraphQLDefinitionTab extends ActionEvent {

    public static final String MIXPANEL_NAME = "[GQLServicePanel] Definition";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
