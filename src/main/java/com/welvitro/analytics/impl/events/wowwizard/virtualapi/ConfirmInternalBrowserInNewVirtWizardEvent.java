/*
 * Parameterless action event; the no-argument super call passes no parameter types, and getName
 * always returns the constant string below.
 */
package com.welvitro.analytics.impl.events.wowwizard.virtualapi;

import com.welvitro.analytics.api.ActionEvent;

public class ConfirmInternalBrowserInNewVirtWizardEvent extends ActionEvent{

    public static final String MIXPANEL_NAME = "[NewVirtWizard] [Record] [Confirm] Internal";

    public ConfirmInternalBrowserInNewVirtWizardEvent() {
        super();
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
