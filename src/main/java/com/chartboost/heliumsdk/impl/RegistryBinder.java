/*
 * Holds the four dependencies a binder needs as public final fields. The cache supplier stays a
 * Provider, so it is fetched only when a user calls get() on it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Binds registries. */
public final class RegistryBinder {
    public final CoreBinder coreBinder;
    public final RegistryHolder registryHolder;
    public final Provider<CacheSupplier> cacheSupplier;
    public final ClockSupplier clockSupplier;

    public RegistryBinder(CoreBinder coreBinder, RegistryHolder registryHolder, Provider<CacheSupplier> cacheSupplier, ClockSupplier clockSupplier) {
        this.coreBinder = coreBinder;
        this.registryHolder = registryHolder;
        this.cacheSupplier = cacheSupplier;
        this.clockSupplier = clockSupplier;
    }
}
