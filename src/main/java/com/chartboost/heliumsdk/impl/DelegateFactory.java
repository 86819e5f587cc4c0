/*
 * A javax.inject Provider that forwards each get to the Provider assigned to its public delegate
 * field after construction.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class DelegateFactory implements Provider {

    public Provider delegate;

    @Override
    public Object get() {
        Provider provider = delegate;
        // Calling get before delegate is set throws IllegalStateException.
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
