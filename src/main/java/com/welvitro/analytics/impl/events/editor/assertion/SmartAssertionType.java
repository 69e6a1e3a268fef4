/*
 * Names two smart assertion kinds; getName returns the stored display text, so METADATA reports
 * "Metadata".
 */
package com.welvitro.analytics.impl.events.editor.assertion;

public enum SmartAssertionType {

    DATA("Data"),
    METADATA("Metadata");

    private String name;

    SmartAssertionType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
