package com.chartboost.heliumsdk.impl;

/** The entry a repository gives for a setting value. */
public final class u300781iO0 {
    public final boolean value;

    public u300781iO0(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Entry(value=" + value + ")";
    }
}
