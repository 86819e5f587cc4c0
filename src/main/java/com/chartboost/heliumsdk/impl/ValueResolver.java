package com.chartboost.heliumsdk.impl;

/**
 * Values can be resolved with an explicit config or with the default one.
 */
public interface ValueResolver {
    int indexOfKey(String key);

    AdRequestHandle resolve(TimeoutProvider provider, AdLoadListener config);

    AdRequestHandle resolveDefault(TimeoutProvider provider);

    int findIndex(String key);

    /** The index of a key, as the ad manager asks for it. */
    default int get(String key) {
        return indexOfKey(key);
    }
}
