/*
 * Each get() builds a new ClockSupplier; only the factory itself is shared, through
 * InstanceHolder.INSTANCE, which is created when the holder class is first used.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the clock supplier. */
public final class ClockSupplierFactory implements Provider {
    @Override
    public Object get() {
        return new ClockSupplier();
    }

    public static final class InstanceHolder {
        public static final ClockSupplierFactory INSTANCE = new ClockSupplierFactory();
    }
}
