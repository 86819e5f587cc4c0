/*
 * Groups six dependencies in final fields, set once by the constructor and stored as given. The
 * Provider fields are not resolved here, so whoever reads them chooses when get() runs; the other
 * four are instances that already exist.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** The suppliers ComponentFactory bundles for the component graph; the second and fifth stay providers. */
public final class ComponentBundle {
    public final ContextSupplier contextSupplier;
    public final Provider<ContextManager> contextManager;
    public final IoSupplier ioSupplier;
    public final ClockSupplier clockSupplier;
    public final Provider<CacheSupplier> cacheSupplier;
    public final DivErrorCollectors errorCollectors;

    public ComponentBundle(ContextSupplier contextSupplier, Provider<ContextManager> contextManager, IoSupplier ioSupplier,
            ClockSupplier clockSupplier, Provider<CacheSupplier> cacheSupplier, DivErrorCollectors errorCollectors) {
        this.contextSupplier = contextSupplier;
        this.contextManager = contextManager;
        this.ioSupplier = ioSupplier;
        this.clockSupplier = clockSupplier;
        this.cacheSupplier = cacheSupplier;
        this.errorCollectors = errorCollectors;
    }
}
