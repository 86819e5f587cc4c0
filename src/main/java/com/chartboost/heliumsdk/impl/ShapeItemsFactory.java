package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the shape items. */
public final class ShapeItemsFactory implements Provider {
    public final Provider<ShapeProvider> shapeProviderProvider;
    public final Provider<ItemConfig> itemConfigProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;

    public ShapeItemsFactory(Provider<ShapeProvider> shapeProviderProvider, Provider<ItemConfig> itemConfigProvider, Provider<ItemRegistry> itemRegistryProvider) {
        this.shapeProviderProvider = shapeProviderProvider;
        this.itemConfigProvider = itemConfigProvider;
        this.itemRegistryProvider = itemRegistryProvider;
    }

    @Override
    public Object get() {
        return new ShapeItems(shapeProviderProvider.get(), itemConfigProvider.get(), itemRegistryProvider.get());
    }
}
