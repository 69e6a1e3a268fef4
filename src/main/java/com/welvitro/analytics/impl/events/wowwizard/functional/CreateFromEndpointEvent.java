/*
 * Defines the analytics event for starting the new functional test wizard from an endpoint, with
 * no parameters.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;

public class CreateFromEndpointEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] Create from Endpoint";

    public CreateFromEndpointEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
