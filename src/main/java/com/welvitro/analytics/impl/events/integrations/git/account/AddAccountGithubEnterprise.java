/*
 * Analytics action event that reports, under a fixed name, whether connecting a GitHub Enterprise
 * account succeeded.
 */
package com.welvitro.analytics.impl.events.integrations.git.account;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

@Deprecated
public class AddAccountGithubEnterprise extends ActionEvent {
    public static final String MIXPANEL_NAME = "AddAccountGithubEnterprise";

    public AddAccountGithubEnterprise(boolean isSuccessful) {
        // Uses a parameter type separate from the plain GitHub event, so this outcome is tagged
        // apart from an ordinary GitHub connection.
        super(ParameterType.GITHUB_ENTERPRISE_CONNECTED_SUCCESSFULLY.instance(isSuccessful));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
