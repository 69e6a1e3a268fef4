/*
 * Defines the analytics event for the project step on the definition path of the new functional
 * test wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseProjectForDefinitionEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Definition] Choose Project";

    public ChooseProjectForDefinitionEvent(boolean isExistingProject)
    {
        // The isExistingProject flag is wrapped as IS_EXISTING_PROJECT, the same parameter the URL
        // path records.
        super(ParameterType.IS_EXISTING_PROJECT.instance(isExistingProject));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
