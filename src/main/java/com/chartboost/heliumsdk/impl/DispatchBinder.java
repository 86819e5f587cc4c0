/*
 * Only carries six collaborators handed in at construction; it has no behaviour of its own.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Binds dispatches. */
public final class DispatchBinder {
    public final CoreBinder coreBinder;
    public final RegistryHolder registryHolder;
    /**
     * Kept as a Provider, so the cache supplier is made only when something calls get() on it, not
     * when the binder is built.
     */
    public final Provider<CacheSupplier> cacheSupplier;
    public final ClockSupplier clockSupplier;
    public final EventDispatcher eventDispatcher;
    public final SharedPool sharedPool;

    public DispatchBinder(CoreBinder coreBinder, RegistryHolder registryHolder, Provider<CacheSupplier> cacheSupplier, ClockSupplier clockSupplier, EventDispatcher eventDispatcher, SharedPool sharedPool) {
        this.coreBinder = coreBinder;
        this.registryHolder = registryHolder;
        this.cacheSupplier = cacheSupplier;
        this.clockSupplier = clockSupplier;
        this.eventDispatcher = eventDispatcher;
        this.sharedPool = sharedPool;
    }
}
