/*
 * Three policy levels, each with a lowercase label. isWarn and isIgnore each compare against one
 * constant, so STRICT answers false to both.
 */
package com.chartboost.heliumsdk.impl;

public enum ViolationPolicy {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String label;

    ViolationPolicy(String label) {
        this.label = label;
    }

    public final boolean isWarn() {
        return this == WARN;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }
}
