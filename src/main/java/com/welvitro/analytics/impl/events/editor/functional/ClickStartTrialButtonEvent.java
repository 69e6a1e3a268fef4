package com.welvitro.analytics.impl.events.editor.functional;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Monitors clicks on the Try Pro button in the promotion panel in the SoapUI module
 */
public class ClickStartTrialButtonEvent extends ActionEvent {

    /**
     * Same as the loadui trial event except for the "[SoapUI Module]" prefix.
     */
    public static final String MIXPANEL_NAME = "[SoapUI Module] Try Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
