/*
 * A parameterless action event; getName always returns the same public constant, so every instance
 * reports one name.
 */
package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;

public class GenerateValuesButtonClickEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "SUIDataAutoGenRequest";

    public GenerateValuesButtonClickEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
