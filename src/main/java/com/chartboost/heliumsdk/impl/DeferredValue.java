/*
 * Wraps a SubscribableSource as an ObservableResult, keeping the provider for later reads.
 */
package com.chartboost.heliumsdk.impl;

public final class DeferredValue<T> extends ObservableResult<T> {
    public final SubscribableSource<? extends T> provider;

    public DeferredValue(SubscribableSource<? extends T> provider, T defaultValue) {
        this.provider = provider;
    }
}
