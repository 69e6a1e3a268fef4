/*
 * Defines the analytics event for choosing URLs on the URL path of the new functional test wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseUrlEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [URL] Choose URL";

    public ChooseUrlEvent(int urlCount)
    {
        // Unlike the boolean wizard events, this records an int, the urlCount, as its URL_COUNT
        // parameter.
        super(ParameterType.URL_COUNT.instance(urlCount));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
