/*
 * Analytics action event marking that an account was edited; it carries no parameters and reports
 * a fixed name.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;

@Deprecated
public class EditAccount extends ActionEvent {
    public static final String MIXPANEL_NAME = "EditAccount";

    public EditAccount() {
        super();
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
