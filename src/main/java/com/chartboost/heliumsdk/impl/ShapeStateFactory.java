/*
 * An unscoped provider: every get() pulls a shape provider again and wraps it in a new ShapeState.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the shape state. */
public final class ShapeStateFactory implements Provider {
    public final Provider<ShapeProvider> shapeProviderProvider;

    public ShapeStateFactory(Provider<ShapeProvider> shapeProviderProvider) {
        this.shapeProviderProvider = shapeProviderProvider;
    }

    @Override
    public Object get() {
        return new ShapeState(shapeProviderProvider.get());
    }
}
