/*
 * Creates a new, empty SharedPool on every get() call, while InstanceHolder keeps one shared
 * factory, built when the holder class is first used.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides a shared pool. */
public final class SharedPoolFactory implements Provider {
    @Override
    public Object get() {
        return new SharedPool();
    }

    public static final class InstanceHolder {
        public static final SharedPoolFactory INSTANCE = new SharedPoolFactory();
    }
}
