/*
 * Action event that reports a fixed name through getName and carries one boolean, wrapped by
 * IS_LOCAL_FILE, into the ActionEvent constructor.
 */
package com.welvitro.analytics.impl.events.wowwizard.virtualapi;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class ChooseDefinitionFileInNewVirtWizardEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[NewVirtWizard] [Definition] Choose File";

    /**
     * The flag is fixed when the event is built; true and false both give the same event name.
     */
    public ChooseDefinitionFileInNewVirtWizardEvent(boolean isLocalFile) {
        super(ParameterType.IS_LOCAL_FILE.instance(isLocalFile));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
