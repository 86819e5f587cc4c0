/*
 * An immutable pair of a loaded flag and a status, both fixed by the constructor. status is
 * whatever the caller passed, including null, since it is not checked.
 */
package com.chartboost.heliumsdk.impl;

/** A state of the remote settings' repository: whether its config is loaded, and its status. */
public final class ConfigSnapshot {
    private final boolean loaded;
    private final ConfigStatus status;

    public ConfigSnapshot(boolean loaded, ConfigStatus status) {
        this.loaded = loaded;
        this.status = status;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public ConfigStatus getStatus() {
        return status;
    }
}
