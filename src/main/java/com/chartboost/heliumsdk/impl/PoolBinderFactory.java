/*
 * A raw javax.inject Provider whose get pulls one CoreBinder and one SharedPool from their
 * providers and wraps them in a new PoolBinder.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds a pool binder; unscoped, so each get() builds a new one. */
public final class PoolBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<SharedPool> sharedPoolProvider;

    public PoolBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<SharedPool> sharedPoolProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.sharedPoolProvider = sharedPoolProvider;
    }

    @Override
    public Object get() {
        // Because the Provider is raw, get returns Object, and callers cast the result to
        // PoolBinder.
        return new PoolBinder(coreBinderProvider.get(), sharedPoolProvider.get());
    }
}
