/*
 * Asks each provider once per get(), in the order flag, cache, renderer, and returns a new
 * selector each time.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the shape selector from the view flag, the shape cache and the renderer. */
public final class ShapeSelectorFactory implements Provider {
    public final Provider<Boolean> viewFlagProvider;
    public final Provider<ShapeCache> shapeCacheProvider;
    public final Provider<ShapeRenderer> shapeRendererProvider;

    public ShapeSelectorFactory(Provider<Boolean> viewFlagProvider, Provider<ShapeCache> shapeCacheProvider, Provider<ShapeRenderer> shapeRendererProvider) {
        this.viewFlagProvider = viewFlagProvider;
        this.shapeCacheProvider = shapeCacheProvider;
        this.shapeRendererProvider = shapeRendererProvider;
    }

    @Override
    public Object get() {
        // The flag is unboxed into a primitive, so a null from the flag provider throws
        // NullPointerException.
        return new ShapeSelector(viewFlagProvider.get(), shapeCacheProvider.get(), shapeRendererProvider.get());
    }
}
