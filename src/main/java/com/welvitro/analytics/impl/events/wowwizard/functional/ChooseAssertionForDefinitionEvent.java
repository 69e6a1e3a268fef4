/*
 * Defines the analytics event for the assertions step on the definition path of the new functional
 * test wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseAssertionForDefinitionEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Definition] Choose Assertions";

    public ChooseAssertionForDefinitionEvent(boolean assertionsAdded)
    {
        // Its single parameter is the assertionsAdded flag wrapped as ASSERTIONS_ADDED, the same
        // type the URL path uses.
        super(ParameterType.ASSERTIONS_ADDED.instance(assertionsAdded));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
