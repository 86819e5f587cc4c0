/*
 * Creates a DispatchBinder on demand from six providers, resolving five of them at build time and
 * passing the cache supplier's provider through untouched.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the dispatch binder; the cache supplier, built from this binder, is handed on unresolved. */
public final class DispatchBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<RegistryHolder> registryHolderProvider;
    /**
     * Never called here; it is only passed into the binder.
     */
    public final Provider<CacheSupplier> cacheSupplierProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<SharedPool> sharedPoolProvider;

    public DispatchBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<RegistryHolder> registryHolderProvider, Provider<CacheSupplier> cacheSupplierProvider, Provider<ClockSupplier> clockSupplierProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<SharedPool> sharedPoolProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.registryHolderProvider = registryHolderProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.clockSupplierProvider = clockSupplierProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.sharedPoolProvider = sharedPoolProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new binder and asks the five other providers again, so this gives one
        // binder per get() unless a scoping wrapper such as DoubleCheck sits around the factory;
        // as a raw Provider it returns Object, which callers cast.
        return new DispatchBinder(coreBinderProvider.get(), registryHolderProvider.get(), cacheSupplierProvider, clockSupplierProvider.get(), eventDispatcherProvider.get(), sharedPoolProvider.get());
    }
}
