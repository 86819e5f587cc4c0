/*
 * Injection provider that hands out AppModule's loader field on every get().
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;
import javax.inject.Provider;

/** Provides AppModule's loader. */
public final class LoaderFactory implements Provider {
    /** Where a parallel loader has its loaders made: the item factory. */
    public static final ItemFactory instance = ItemFactory.INSTANCE;

    public final AppModule module;

    public LoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Nothing is cached here: each call reads the module's current field, and a null field
        // throws NullPointerException with the message below instead of returning null.
        LoaderSource value = module.loader;
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
