/*
 * A parameterless SOAP step action event; getName returns its private fixed name string, reported
 * unchanged for each instance.
 */
package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddApiEvent  extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Add SOAP Step] Click Add API";

    public ClickAddApiEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
