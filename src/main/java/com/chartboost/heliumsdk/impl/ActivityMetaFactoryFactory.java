/*
 * Returns whatever the module's field holds at the time of get(), so that field must be set before
 * the first call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's activityMetaFactory. */
public final class ActivityMetaFactoryFactory implements Provider {
    public final ActivityModule module;

    public ActivityMetaFactoryFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ActivityMetaFactory value = module.activityMetaFactory;
        // An unset field fails here with this message rather than passing null into the graph.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
