/*
 * A Provider that builds a new ItemBinder from three providers every time it is asked.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the item binder. */
public final class ItemBinderFactory implements Provider {
    public final Provider<ViewFactoryHolder> viewFactoryHolderProvider;
    public final Provider<ItemConfig> itemConfigProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;

    public ItemBinderFactory(Provider<ViewFactoryHolder> viewFactoryHolderProvider, Provider<ItemConfig> itemConfigProvider, Provider<ItemRegistry> itemRegistryProvider) {
        this.viewFactoryHolderProvider = viewFactoryHolderProvider;
        this.itemConfigProvider = itemConfigProvider;
        this.itemRegistryProvider = itemRegistryProvider;
    }

    @Override
    public Object get() {
        // Asks the providers in argument order on every call; whether binders share a dependency
        // depends only on how that dependency's own provider is scoped.
        return new ItemBinder(viewFactoryHolderProvider.get(), itemConfigProvider.get(), itemRegistryProvider.get());
    }
}
