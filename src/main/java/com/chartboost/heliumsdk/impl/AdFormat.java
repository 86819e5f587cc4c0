/*
 * Wraps one immutable name; getName and getDisplayName both return it unchanged, so the two never
 * differ.
 */
package com.chartboost.heliumsdk.impl;

/** An ad config's format: its name, which is also the name it is shown and counted by. */
public final class AdFormat {
    private final String name;

    public AdFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }
}
