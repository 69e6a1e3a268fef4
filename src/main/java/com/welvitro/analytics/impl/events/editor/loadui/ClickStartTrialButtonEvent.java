package com.welvitro.analytics.impl.events.editor.loadui;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Monitors clicks on the TryLoadUI Pro button in the promotion panel in the LoadUI module
 */
public class ClickStartTrialButtonEvent extends ActionEvent {

    /**
     * Only the "[LoadUIModule]" prefix distinguishes this from the SoapUI module's Try Pro event.
     */
    public static final String MIXPANEL_NAME = "[LoadUIModule] Try Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
