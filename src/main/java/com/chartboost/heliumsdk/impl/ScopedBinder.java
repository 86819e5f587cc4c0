/*
 * An immutable holder for three resolved dependencies and the cache supplier's provider. The
 * provider stays unresolved, so the cache supplier is only built when get is called on it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Binds within the state scope. */
public final class ScopedBinder {
    public final CoreBinder coreBinder;
    public final StateScope stateScope;
    public final ClockSupplier clockSupplier;
    public final Provider<CacheSupplier> cacheSupplier;

    public ScopedBinder(CoreBinder coreBinder, StateScope stateScope, ClockSupplier clockSupplier, Provider<CacheSupplier> cacheSupplier) {
        this.coreBinder = coreBinder;
        this.stateScope = stateScope;
        this.clockSupplier = clockSupplier;
        this.cacheSupplier = cacheSupplier;
    }
}
