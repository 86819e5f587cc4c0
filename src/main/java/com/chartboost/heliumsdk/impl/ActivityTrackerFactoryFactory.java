/*
 * Returns the module's tracker factory as it stands when get() is called, so the module must be
 * filled in before that first call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's activityTrackerFactory. */
public final class ActivityTrackerFactoryFactory implements Provider {
    public final ActivityModule module;

    public ActivityTrackerFactoryFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ActivityTrackerFactory value = module.activityTrackerFactory;
        // A null field stops here with a NullPointerException carrying this message instead of
        // reaching the graph.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
