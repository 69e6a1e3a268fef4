/*
 * Action event reporting a fixed name through getName and carrying a path count, wrapped by
 * PATH_COUNT, into the ActionEvent constructor.
 */
package com.welvitro.analytics.impl.events.wowwizard.virtualapi;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class DefinePathsInNewVirtWizardEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[NewVirtWizard] [Scratch] Define paths";

    /**
     * No range check happens here, so zero or negative counts reach PATH_COUNT.instance unchanged.
     */
    public DefinePathsInNewVirtWizardEvent(int pathCount) {
        super(ParameterType.PATH_COUNT.instance(pathCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
