/*
 * Defines the analytics event for clicking the proxy toolbar button, named by the fixed constant.
 */
package com.welvitro.analytics.impl.events.toolbar.global;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ConfigureProxyEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[Project] Click proxy in toolbar";

    public ConfigureProxyEvent(boolean proxyOn)
    {
        // Unlike the parameterless toolbar events, this records the caller's proxyOn flag as its
        // single PROXY_STATE parameter.
        super(ParameterType.PROXY_STATE.instance(proxyOn));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
