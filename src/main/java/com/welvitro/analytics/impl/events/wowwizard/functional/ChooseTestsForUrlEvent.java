/*
 * Defines the analytics event for the tests step on the URL path of the new functional test
 * wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseTestsForUrlEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [URL] Choose Tests";

    public ChooseTestsForUrlEvent(boolean createsSingleTestCase)
    {
        // The createsSingleTestCase flag becomes the single CREATE_SINGLE_TEST_CASE parameter, as
        // on the definition and existing paths.
        super(ParameterType.CREATE_SINGLE_TEST_CASE.instance(createsSingleTestCase));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
