/*
 * Enumerates where an API connection originates. Each constant keeps a display label that getName
 * returns.
 */
package com.welvitro.analytics.impl.events.multiconfig;

public enum ApiConnectionSource {
    TEST_STEP("Test Step"),
    ENDPOINT_EXPLORER("Endpoint Explorer"),
    API("API");

    private String name;

    private ApiConnectionSource(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
