/*
 * Provider that returns the module's holderConfig field at each get, rejecting null.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's holderConfig. */
public final class HolderConfigFactory implements Provider {
    public final ActivityModule module;

    public HolderConfigFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ActivityHolderSource.Config value = module.holderConfig;
        // A null field fails here with NullPointerException at injection, not later where the
        // config is used.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
