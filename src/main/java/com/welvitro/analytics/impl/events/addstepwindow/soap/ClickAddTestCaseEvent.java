/*
 * A parameterless SOAP step action event whose getName returns a private constant name string for
 * every instance.
 */
package com.welvitro.analytics.impl.events.addstepwindow.soap;

import com.welvitro.analytics.api.ActionEvent;

public class ClickAddTestCaseEvent  extends ActionEvent {

    private static final String MIXPANEL_NAME = "[Add SOAP Step] Click Add TestCase";

    public ClickAddTestCaseEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
