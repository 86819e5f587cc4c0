/*
 * Each get reads the module's dataSource field at call time instead of caching it. It throws
 * NullPointerException when that field is null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's dataSource. */
public final class DataSourceFactory implements Provider {
    public final ActivityModule module;

    public DataSourceFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ContentSource value = module.dataSource;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
