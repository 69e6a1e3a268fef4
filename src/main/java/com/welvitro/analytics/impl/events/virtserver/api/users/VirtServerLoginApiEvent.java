/*
 * Defines the VirtServer API login event, whose name is the plain string Login with no bracketed
 * prefix, unlike the toolbar and wizard events.
 */
package com.welvitro.analytics.impl.events.virtserver.api.users;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class VirtServerLoginApiEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "Login";

    public VirtServerLoginApiEvent(String clientName, String loginType, String result)
    {
        // Each string argument goes unchanged to its own ParameterType, in the order client name,
        // login type, result.
        super(
                ParameterType.VIRTSERVER_CLIENT_NAME.instance(clientName),
                ParameterType.VIRTSERVER_LOGIN_TYPE.instance(loginType),
                ParameterType.VIRTSERVER_LOGIN_RESULT.instance(result)
        );
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
