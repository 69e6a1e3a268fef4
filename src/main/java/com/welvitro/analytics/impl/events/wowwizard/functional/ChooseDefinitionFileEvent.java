/*
 * Defines the analytics event for choosing the definition file in the new functional test wizard.
 */
package com.welvitro.analytics.impl.events.wowwizard.functional;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseDefinitionFileEvent extends ActionEvent
{
    public static final String MIXPANEL_NAME = "[NewFunctionalTestWizard] [Definition] Choose File";

    public ChooseDefinitionFileEvent(boolean isLocalFile)
    {
        // The isLocalFile flag becomes the single IS_LOCAL_FILE parameter handed to ActionEvent.
        super(ParameterType.IS_LOCAL_FILE.instance(isLocalFile));
    }

    @Override
    protected String getName()
    {
        return MIXPANEL_NAME;
    }
}
