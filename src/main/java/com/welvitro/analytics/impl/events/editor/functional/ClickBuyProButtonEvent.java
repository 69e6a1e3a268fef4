package com.welvitro.analytics.impl.events.editor.functional;

import com.welvitro.analytics.api.ActionEvent;

/**
 * Monitors clicks on the Pro Buy button in the promotion panel in the SoapUI module
 */
public class ClickBuyProButtonEvent extends ActionEvent {

    /**
     * A loadui class has the same simple name; only this module prefix differs.
     */
    public static final String MIXPANEL_NAME = "[SoapUI Module] Buy Pro";

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
