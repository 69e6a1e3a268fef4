/*
 * Defines the analytics event for choosing a service on the existing path of the new functional
 * test wizard; it passes ActionEvent no parameters.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;

public class ChooseServiceFromExistingEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Existing] Choose Service";

    public ChooseServiceFromExistingEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
