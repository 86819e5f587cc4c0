/*
 * An immutable holder of four dependencies. The cache supplier stays behind its provider, so it is
 * only created when get is called.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** What QuadProvider builds: the context, io and clock suppliers, and the provider of the cache supplier. */
public final class ServiceBundle {
    public final ContextSupplier contextSupplier;
    public final IoSupplier ioSupplier;
    public final ClockSupplier clockSupplier;
    public final Provider<CacheSupplier> cacheSupplier;

    public ServiceBundle(ContextSupplier contextSupplier, IoSupplier ioSupplier, ClockSupplier clockSupplier,
            Provider<CacheSupplier> cacheSupplier) {
        this.contextSupplier = contextSupplier;
        this.ioSupplier = ioSupplier;
        this.clockSupplier = clockSupplier;
        this.cacheSupplier = cacheSupplier;
    }
}
