package com.welvitro.analytics.impl.events.editor.loadui;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Monitors clicks on the Pro Buy button in the promotion panel in the LoadUI module
 */
public class ClickBuyProButtonEvent extends ActionEvent {

    /**
     * Only the "[LoadUIModule]" prefix distinguishes this from the SoapUI module's Buy Pro event.
     */
    public static final String MIXPANEL_NAME = "[LoadUIModule] Buy Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
