/*
 * Holds what cache binding needs: the core binder, state scope, clock and error collector as
 * resolved objects, and the registry holder and cache supplier as providers.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Binds caches. */
public final class CacheBinder {
    public final CoreBinder coreBinder;
    /**
     * Kept as a provider, so get is called only when the holder is needed and not at construction.
     */
    public final Provider<RegistryHolder> registryHolder;
    public final StateScope stateScope;
    public final ClockSupplier clockSupplier;
    public final Provider<CacheSupplier> cacheSupplier;
    public final ErrorCollector errorCollector;

    public CacheBinder(CoreBinder coreBinder, Provider<RegistryHolder> registryHolder, StateScope stateScope, ClockSupplier clockSupplier, Provider<CacheSupplier> cacheSupplier, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.registryHolder = registryHolder;
        this.stateScope = stateScope;
        this.clockSupplier = clockSupplier;
        this.cacheSupplier = cacheSupplier;
        this.errorCollector = errorCollector;
    }
}
