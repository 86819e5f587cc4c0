/*
 * A javax.inject Provider that builds an InputBinder from four other providers; it keeps no
 * instance of its own.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds an input binder; unscoped, so each get() builds a new one. */
public final class InputBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<InputConfig> inputConfigProvider;
    public final Provider<ItemConfig> itemConfigProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;

    public InputBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<InputConfig> inputConfigProvider, Provider<ItemConfig> itemConfigProvider, Provider<ItemRegistry> itemRegistryProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.inputConfigProvider = inputConfigProvider;
        this.itemConfigProvider = itemConfigProvider;
        this.itemRegistryProvider = itemRegistryProvider;
    }

    @Override
    public Object get() {
        // Each call asks all four providers again, left to right, so a scoped provider returns its
        // shared object and an unscoped one makes a fresh dependency for this binder.
        return new InputBinder(coreBinderProvider.get(), inputConfigProvider.get(), itemConfigProvider.get(), itemRegistryProvider.get());
    }
}
