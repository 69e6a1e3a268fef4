/*
 * Action event carrying one boolean, wrapped by IS_EXISTING_PROJECT, into the ActionEvent
 * constructor, and reporting the fixed name constant through getName.
 */
package com.welvitro.analytics.impl.events.wowwizard.virtualapi;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class CreateServiceFromScratchInNewVirtWizardEvent extends ActionEvent{

    public static final String MIXPANEL_NAME = "[NewVirtWizard] [Scratch] Create Service";

    /**
     * Each instance holds one flag value; true and false both give the same event name.
     */
    public CreateServiceFromScratchInNewVirtWizardEvent(boolean isExistingProject) {
        super(ParameterType.IS_EXISTING_PROJECT.instance(isExistingProject));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
