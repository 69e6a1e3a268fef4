/*
 * Defines the REST API navigator click event. Its three parameters are the definition string, the
 * resource count and the tab view, handed to ActionEvent in that order.
 */
package com.welvitro.analytics.impl.events.navigator;

import com.welvitro.analytics.api.ActionEvent;

import static com.welvitro.analytics.api.ParameterType.*;

public class ApisRestClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "[APIs] Click REST API in Navigator";

    /**
     * Every argument is wrapped as given, so a null definition or tab view is passed straight to
     * its parameter type.
     */
    public ApisRestClickEvent(String apiDefinition, int apiResources, String tabView) {
        super(DEFINITION.instance(apiDefinition),
                RESOURCES.instance(apiResources),
                TAB_VIEW.instance(tabView));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
