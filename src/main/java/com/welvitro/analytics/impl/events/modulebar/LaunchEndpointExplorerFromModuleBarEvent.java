/*
 * Defines a parameterless action event whose getName returns the fixed MIXPANEL_NAME string for
 * launching the endpoint explorer from the module bar.
 */
package com.welvitro.analytics.impl.events.modulebar;

import com.welvitro.analytics.api.ActionEvent;

public class LaunchEndpointExplorerFromModuleBarEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[ModuleBar] Launch Endpoint Explorer";


    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
