/*
 * Builds its AnimatableShapeFactory once, in the constructor, and hands every get() to it, so any
 * caching or freshness is that factory's.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/**
 * The view graph's name for AnimatableShapeFactory, the same binding: the view's shape, the item config as its colours
 * and the item registry (an OpacityProvider) as its opacities make an AnimatableShape, the shape items.
 */
public final class ShapeItemsFactory implements Provider {
    public final AnimatableShapeFactory factory;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ShapeItemsFactory(Provider<ShapeProvider> shapeProviderProvider, Provider<ItemConfig> itemConfigProvider, Provider<ItemRegistry> itemRegistryProvider) {
        // The raw casts make the item config and item registry providers fit
        // AnimatableShapeFactory's parameter types without compile-time checks.
        this.factory = new AnimatableShapeFactory(shapeProviderProvider, (Provider) itemConfigProvider, (Provider) itemRegistryProvider);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
