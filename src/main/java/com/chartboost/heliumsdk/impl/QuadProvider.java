/*
 * Each get builds a new ServiceBundle. The context, io and clock providers are resolved right away
 * in that order, while the cache provider itself is passed on unresolved.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class QuadProvider implements Provider {
    public final Provider<ContextSupplier> contextSupplier;
    public final Provider<IoSupplier> ioSupplier;
    public final Provider<ClockSupplier> clockSupplier;
    public final Provider<CacheSupplier> cacheSupplier;

    public QuadProvider(Provider<ContextSupplier> provider, Provider<IoSupplier> provider2, Provider<ClockSupplier> provider3, Provider<CacheSupplier> provider4) {
        this.contextSupplier = provider;
        this.ioSupplier = provider2;
        this.clockSupplier = provider3;
        this.cacheSupplier = provider4;
    }

    @Override
    public Object get() {
        ContextSupplier contextSupplier = this.contextSupplier.get();
        IoSupplier ioSupplier = this.ioSupplier.get();
        ClockSupplier clockSupplier = this.clockSupplier.get();
        // Passed without calling get, so the bundle decides when, or whether, the cache supplier
        // is created.
        Provider<CacheSupplier> provider = this.cacheSupplier;
        return new ServiceBundle(contextSupplier, ioSupplier, clockSupplier, provider);
    }
}
