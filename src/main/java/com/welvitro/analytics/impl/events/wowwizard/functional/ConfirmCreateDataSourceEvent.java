/*
 * Defines the analytics event for choosing to create a DataSource at the confirm step of the new
 * functional test wizard, with no parameters.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;

public class ConfirmCreateDataSourceEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Confirm] Create DataSource";

    public ConfirmCreateDataSourceEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
