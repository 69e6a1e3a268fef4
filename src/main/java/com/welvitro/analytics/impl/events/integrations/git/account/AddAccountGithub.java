/*
 * Analytics action event that reports, under a fixed name, whether connecting a GitHub account
 * succeeded.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

@Deprecated
public class AddAccountGithub extends ActionEvent {
    public static final String MIXPANEL_NAME = "AddAccountGithub";

    public AddAccountGithub(boolean isSuccessful) {
        // The success flag is the only parameter passed to the base event, wrapped by its
        // parameter type.
        super(ParameterType.GITHUB_CONNECTED_SUCCESSFULLY.instance(isSuccessful));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
