/*
 * An immutable wrapper of one flag set at construction, which isInitialized answers unchanged.
 */
package com.chartboost.heliumsdk.impl;

/** The status of a loaded config snapshot: whether the settings it carries are initialized. */
public final class ConfigStatus {
    private final boolean initialized;

    public ConfigStatus(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
