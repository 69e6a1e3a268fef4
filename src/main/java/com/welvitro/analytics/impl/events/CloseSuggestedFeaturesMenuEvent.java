/*
 * An action event carrying one boolean parameter, whether the dialog should be skipped in future,
 * wrapped as a typed parameter and reported under a fixed name.
 */
package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class CloseSuggestedFeaturesMenuEvent extends ActionEvent {

    public static final String MIXPANEL_NAME = "[SuggestedFeaturesMenu] Close Menu";

    public CloseSuggestedFeaturesMenuEvent(boolean skipDialogInFuture) {
        super(ParameterType.SKIP_DIALOG_IN_FUTURE.instance(skipDialogInFuture));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
