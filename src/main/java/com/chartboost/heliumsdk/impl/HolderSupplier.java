package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation which simply gets the value in a
 * {@link ProviderModule}.
 */
public final class HolderSupplier implements Provider {
    public final ProviderModule holder;

    public HolderSupplier(ProviderModule holder) {
        this.holder = holder;
    }

    @Override public Object get() {
        return holder.value;
    }
}
