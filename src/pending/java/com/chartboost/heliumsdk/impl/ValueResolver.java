package com.chartboost.heliumsdk.impl;

/**
 * Values can be resolved with an explicit config or with the default one.
 */
public interface ValueResolver {
    int indexOfKey(String key);

    ResolvedValue resolve(TimeoutProvider provider, ResolveConfig config);

    ResolvedValue resolveDefault(TimeoutProvider provider);

    int findIndex(String key);
}
