/*
 * An unscoped provider: each get() asks both providers again and returns a new ShapeRenderer,
 * built from the same inputs ShapeCacheFactory uses for its holder.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the shape renderer. */
public final class ShapeRendererFactory implements Provider {
    public final Provider<ShapeProvider> shapeProviderProvider;
    public final Provider<CacheSupplier> cacheSupplierProvider;

    public ShapeRendererFactory(Provider<ShapeProvider> shapeProviderProvider, Provider<CacheSupplier> cacheSupplierProvider) {
        this.shapeProviderProvider = shapeProviderProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
    }

    @Override
    public Object get() {
        return new ShapeRenderer(shapeProviderProvider.get(), cacheSupplierProvider.get());
    }
}
