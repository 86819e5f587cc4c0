/*
 * Builds a new state factory on each get(), resolving only the registry holder.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the activity state factory; the cache supplier, which needs this factory through the state binder, is handed on unresolved. */
public final class ActivityStateFactoryFactory implements Provider {
    public final Provider<RegistryHolder> registryHolderProvider;
    public final Provider<CacheSupplier> cacheSupplierProvider;

    public ActivityStateFactoryFactory(Provider<RegistryHolder> registryHolderProvider, Provider<CacheSupplier> cacheSupplierProvider) {
        this.registryHolderProvider = registryHolderProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
    }

    @Override
    public Object get() {
        // Calling cacheSupplierProvider.get() here would need this factory again through the state
        // binder, so the provider itself is passed on.
        return new ActivityStateFactory(registryHolderProvider.get(), cacheSupplierProvider);
    }
}
