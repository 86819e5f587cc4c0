/*
 * Lazily makes one value by double-checked locking, reading the volatile field without the lock
 * first.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** A scoped binding of the component graph: asks its provider once, on the first get(), and hands the same value on after. */
public final class DoubleCheck<T> implements Provider<T> {
    /**
     * The sentinel, not null, marks the empty state, so a provider returning null is cached like
     * any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // Dropping the provider after the first call lets it be freed; it is never
                    // read again.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
