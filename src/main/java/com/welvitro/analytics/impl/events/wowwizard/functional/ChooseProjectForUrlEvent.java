/*
 * Defines the analytics event for the project step on the URL path of the new functional test
 * wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseProjectForUrlEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [URL] Choose Project";

    public ChooseProjectForUrlEvent(boolean isExistingProject)
    {
        // The isExistingProject flag is wrapped as IS_EXISTING_PROJECT, matching the definition
        // path's event.
        super(ParameterType.IS_EXISTING_PROJECT.instance(isExistingProject));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
