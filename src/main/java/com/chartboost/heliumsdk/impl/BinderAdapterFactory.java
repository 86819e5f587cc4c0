/*
 * Provider that builds a new BinderAdapter on every get and asks coreBinderProvider for the binder
 * each time.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the binder adapter. */
public final class BinderAdapterFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;

    public BinderAdapterFactory(Provider<CoreBinder> coreBinderProvider) {
        this.coreBinderProvider = coreBinderProvider;
    }

    @Override
    public Object get() {
        return new BinderAdapter(coreBinderProvider.get());
    }
}
