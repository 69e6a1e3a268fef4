package com.welvitro.analytics.impl.events.editor.project;

import com.welvitro.analytics.api.ActionEvent;
import com.welvitro.analytics.api.ParameterType;

/**
 * User saves the Zephyr configuration, reporting the number of test cases mapped to Zephyr
 */
public class SaveZephyrConfiguration extends ActionEvent {

    public static final String MIXPANEL_NAME = "[ZephyrManager] Save Zephyr configuration";

    /**
     * testCasesCount is recorded as given under TEST_CASE_TO_ZEPHYR_MAPPED_COUNT; zero or negative
     * values are not rejected here.
     */
    public SaveZephyrConfiguration(int testCasesCount) {
        super(ParameterType.TEST_CASE_TO_ZEPHYR_MAPPED_COUNT.instance(testCasesCount));
    }

    @Override
    protected String getName() {
        return MIXPANEL_NAME;
    }
}
