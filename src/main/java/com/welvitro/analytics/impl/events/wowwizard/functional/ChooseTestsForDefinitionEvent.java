/*
 * Defines the analytics event for the tests step on the definition path of the new functional test
 * wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseTestsForDefinitionEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Definition] Choose Tests";

    public ChooseTestsForDefinitionEvent(boolean createsSingleTestCase)
    {
        // The createsSingleTestCase flag becomes the single CREATE_SINGLE_TEST_CASE parameter,
        // shared by all three tests-step events.
        super(ParameterType.CREATE_SINGLE_TEST_CASE.instance(createsSingleTestCase));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
