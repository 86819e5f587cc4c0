/*
 * Stateless provider: each get returns a new TrackingDefaults.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the tracking defaults. */
public final class TrackingDefaultsFactory implements Provider {
    @Override
    public Object get() {
        return new TrackingDefaults();
    }

    /**
     * The nested holder class initializes INSTANCE on its first use, so the JVM creates the single
     * factory lazily.
     */
    public static final class InstanceHolder {
        public static final TrackingDefaultsFactory INSTANCE = new TrackingDefaultsFactory();
    }
}
