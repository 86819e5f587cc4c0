/*
 * A Provider that builds a new ScopedBinder on every get, resolving the core binder, state scope
 * and clock supplier at that moment. get returns Object because the Provider type is raw.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the scoped binder; the cache supplier, built from this binder, is handed on unresolved. */
public final class ScopedBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<StateScope> stateScopeProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<CacheSupplier> cacheSupplierProvider;

    public ScopedBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<StateScope> stateScopeProvider, Provider<ClockSupplier> clockSupplierProvider, Provider<CacheSupplier> cacheSupplierProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.stateScopeProvider = stateScopeProvider;
        this.clockSupplierProvider = clockSupplierProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
    }

    @Override
    public Object get() {
        // Passing the provider instead of calling its get defers creating the cache supplier until
        // the binder asks for it.
        return new ScopedBinder(coreBinderProvider.get(), stateScopeProvider.get(), clockSupplierProvider.get(), cacheSupplierProvider);
    }
}
