/*
 * Records an added smart assertion: its kind, its load source and its condition count become the
 * event's three parameters.
 */
package com.welvitro.analytics.impl.events.editor.assertion;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

public class AddSmartAssertionEvent extends ActionEvent {


    public static final String MIXPANEL_NAME = "Smart Assertion Added";

    /**
     * getName() is called on both enum arguments, so neither may be null; for example DATA, SCHEMA
     * and 2 give "Data", "Schema" and 2.
     */
    public AddSmartAssertionEvent(SmartAssertionType smartAssertionType, SmartAssertionLoadSource smartAssertionLoadSource, int numOfConditions) {
        super(
                ParameterType.SMART_ASSERTION_TYPE.instance(smartAssertionType.getName()),
                ParameterType.SMART_ASSERTION_LOAD_SOURCE.instance(smartAssertionLoadSource.getName()),
                ParameterType.NUMBER_OF_CONDITIONS.instance(numOfConditions));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
