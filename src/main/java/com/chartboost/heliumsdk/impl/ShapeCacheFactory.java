/*
 * Builds a ShapeCacheHolder from a shape provider and a cache supplier. Both providers are asked
 * again on every get(), shape provider first, so each call gives a new holder.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class ShapeCacheFactory implements Provider {
    public final Provider<ShapeProvider> firstProvider;
    public final Provider<CacheSupplier> secondProvider;

    public ShapeCacheFactory(Provider<ShapeProvider> provider, Provider<CacheSupplier> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override // com.chartboost.heliumsdk.impl.Provider
    public Object get() {
        ShapeProvider shapeProvider = this.firstProvider.get();
        CacheSupplier cacheSupplier = this.secondProvider.get();
        return new ShapeCacheHolder(shapeProvider, cacheSupplier);
    }
}
