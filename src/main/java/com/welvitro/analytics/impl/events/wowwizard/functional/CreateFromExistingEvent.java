/*
 * Defines the analytics event for starting the new functional test wizard from an existing
 * service, with no parameters.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;

public class CreateFromExistingEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] Create from Existing";

    public CreateFromExistingEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
