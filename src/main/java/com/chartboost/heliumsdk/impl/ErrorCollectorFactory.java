/*
 * Each get builds a new ErrorCollector. InstanceHolder's single factory is created only when the
 * holder class is first used.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides an error collector. */
public final class ErrorCollectorFactory implements Provider {
    @Override
    public Object get() {
        return new ErrorCollector();
    }

    public static final class InstanceHolder {
        public static final ErrorCollectorFactory INSTANCE = new ErrorCollectorFactory();
    }
}
