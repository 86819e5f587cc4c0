/*
 * Builds a new RegistryBinder on every get(), calling the core binder, registry holder and clock
 * supplier providers again each time. Nothing is cached here.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the registry binder; the cache supplier, built from this binder, is handed on unresolved. */
public final class RegistryBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<RegistryHolder> registryHolderProvider;
    public final Provider<CacheSupplier> cacheSupplierProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;

    public RegistryBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<RegistryHolder> registryHolderProvider, Provider<CacheSupplier> cacheSupplierProvider, Provider<ClockSupplier> clockSupplierProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.registryHolderProvider = registryHolderProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.clockSupplierProvider = clockSupplierProvider;
    }

    @Override
    public Object get() {
        // Because cacheSupplierProvider is passed without being called, this call finishes before
        // any cache supplier exists. That supplier needs a finished binder to be built from.
        return new RegistryBinder(coreBinderProvider.get(), registryHolderProvider.get(), cacheSupplierProvider, clockSupplierProvider.get());
    }
}
