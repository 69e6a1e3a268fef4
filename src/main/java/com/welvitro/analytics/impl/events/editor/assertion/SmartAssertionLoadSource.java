/*
 * Lists where a smart assertion came from; each constant carries the display text that events
 * report.
 */
package com.welvitro.analytics.impl.events.editor.assertion;

public enum SmartAssertionLoadSource {

    TRANSACTION("Transaction"),
    SCHEMA("Schema"),
    MANUAL("Manual");

    private String name;

    SmartAssertionLoadSource(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
