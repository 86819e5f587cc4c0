/*
 * Builds a new cache binder on every get from six providers. Four are resolved at once, in
 * constructor order, and the registry holder and cache supplier providers are passed through
 * unresolved. It implements the raw Provider type, so get returns Object for the caller to cast.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the cache binder; the registry holder and the cache supplier are handed on unresolved, as the cache supplier is built from this binder. */
public final class CacheBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<RegistryHolder> registryHolderProvider;
    public final Provider<StateScope> stateScopeProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<CacheSupplier> cacheSupplierProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public CacheBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<RegistryHolder> registryHolderProvider, Provider<StateScope> stateScopeProvider, Provider<ClockSupplier> clockSupplierProvider, Provider<CacheSupplier> cacheSupplierProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.registryHolderProvider = registryHolderProvider;
        this.stateScopeProvider = stateScopeProvider;
        this.clockSupplierProvider = clockSupplierProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        // If cacheSupplierProvider is built by CacheSupplierFactory, resolving it here would make
        // that factory ask for a cache binder again, and when that binder comes from this factory,
        // the request comes back to this method.
        return new CacheBinder(coreBinderProvider.get(), registryHolderProvider, stateScopeProvider.get(), clockSupplierProvider.get(), cacheSupplierProvider, errorCollectorProvider.get());
    }
}
