/*
 * Keeps the registry holder already resolved and the cache supplier as a provider to resolve
 * later, which is how its factory passes them.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Makes the activity's states. */
public final class ActivityStateFactory {
    public final RegistryHolder registryHolder;
    /**
     * A provider rather than an instance, so resolving the supplier is left until it is needed.
     */
    public final Provider<CacheSupplier> cacheSupplier;

    public ActivityStateFactory(RegistryHolder registryHolder, Provider<CacheSupplier> cacheSupplier) {
        this.registryHolder = registryHolder;
        this.cacheSupplier = cacheSupplier;
    }
}
