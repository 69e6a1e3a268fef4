/*
 * Defines the analytics event for the assertions step on the URL path of the new functional test
 * wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseAssertionsForUrlEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [URL] Choose Assertions";

    public ChooseAssertionsForUrlEvent(boolean assertionsAdded)
    {
        // Its single parameter is the assertionsAdded flag wrapped as ASSERTIONS_ADDED, shared
        // with the definition path.
        super(ParameterType.ASSERTIONS_ADDED.instance(assertionsAdded));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
