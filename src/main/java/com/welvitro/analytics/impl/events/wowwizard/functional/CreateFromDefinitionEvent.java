/*
 * Defines the analytics event for starting the new functional test wizard from a definition; it
 * passes ActionEvent no parameters.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;

public class CreateFromDefinitionEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] Create from Definition";

    public CreateFromDefinitionEvent()
    {
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
