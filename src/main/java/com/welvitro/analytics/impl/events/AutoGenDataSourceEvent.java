/*
 * An action event with no parameters whose reported name is the fixed string returned by getName.
 */
package com.welvitro.analytics.impl.events;

import com.welvitro.analytics.api.ActionEvent;

public class AutoGenDataSourceEvent extends ActionEvent {
    public static final String MIXPANEL_NAME = "SUIDataAutoGenDatasource";

    public AutoGenDataSourceEvent() {
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
