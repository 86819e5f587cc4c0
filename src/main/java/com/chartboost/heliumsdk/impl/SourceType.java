/*
 * Sources an item can come from, each carrying a fixed label string.
 */
package com.chartboost.heliumsdk.impl;

public enum SourceType {

    /**
     * UNKNOWN carries an empty label.
     */
    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    public final String label;

    private SourceType(String label) {
        this.label = label;
    }
}
