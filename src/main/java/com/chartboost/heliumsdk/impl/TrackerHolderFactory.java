/*
 * Dependency-injection provider that hands out the TrackerHolder held by the ActivityModule.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's trackerHolder. */
public final class TrackerHolderFactory implements Provider {
    public final ActivityModule module;

    public TrackerHolderFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Read on each get, so a later change to module.trackerHolder is seen; a null there makes
        // requireNonNull throw NullPointerException with the message shown.
        TrackerHolder value = module.trackerHolder;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
