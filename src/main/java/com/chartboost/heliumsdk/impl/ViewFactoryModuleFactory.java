/*
 * Provider that returns the ActivityModule's viewFactoryModule field unchanged.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides ActivityModule's viewFactoryModule. */
public final class ViewFactoryModuleFactory implements Provider {
    public final ActivityModule module;

    public ViewFactoryModuleFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ViewFactoryModule value = module.viewFactoryModule;
        // Fails fast with a NullPointerException when the module holds no value, so consumers
        // never receive null.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
