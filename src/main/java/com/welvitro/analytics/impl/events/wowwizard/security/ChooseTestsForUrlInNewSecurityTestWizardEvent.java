/*
 * Records test selection on the URL path of the security test wizard, with flags for an existing
 * project and for the default test selection.
 */
package com.welvitro.analytics.impl.events.wowwizard.security;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * Choose Tests for URL in New Security Test Wizard.
 */
public class ChooseTestsForUrlInNewSecurityTestWizardEvent extends ActionEvent {
    public final static String MIXPANEL_NAME = "[NewSecurityTestWizard] [URL] Choose Tests";

    public ChooseTestsForUrlInNewSecurityTestWizardEvent(boolean isExistingProject, boolean isDefaultTestSelection) {
        // The parameters match the definition-path event, so only the name string tells the two
        // paths apart.
        super(ParameterType.IS_EXISTING_PROJECT.instance(isExistingProject),
                ParameterType.IS_DEFAULT_TEST_SELECTION.instance(isDefaultTestSelection));
    }

    protected String getName() {
        return MIXPANEL_NAME;
    }
}
