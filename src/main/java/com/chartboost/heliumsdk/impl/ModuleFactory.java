/*
 * A Provider that returns AppModule's cacheConfig field each time get is called.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides AppModule's cache config. */
public final class ModuleFactory implements Provider {
    public final AppModule module;

    public ModuleFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        CacheConfig value = module.cacheConfig;
        // A null field makes get throw NullPointerException with this message instead of returning
        // null.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
