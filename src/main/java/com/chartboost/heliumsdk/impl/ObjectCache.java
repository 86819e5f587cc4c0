package com.chartboost.heliumsdk.impl;

/**
 * The engine's disk cache (Engine builds it once from its Builder and clears it): a DecodeFactory,
 * typed by the objects it stores.
 */
public interface ObjectCache<T> extends DecodeFactory {
    /** Makes the disk cache; null when none can be made. */
    interface Builder {
        ObjectCache<?> build();
    }
}
