/*
 * Creates a StateBinder on demand from four javax.inject providers, one per constructor argument.
 * The providers are kept at construction. Each get call asks every provider for a value, so
 * whether binders share their dependencies depends on how those providers are scoped.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the state binder. */
public final class StateBinderFactory implements Provider {
    public final Provider<ActivityStateFactory> activityStateFactoryProvider;
    public final Provider<ActivityMetaFactory> activityMetaFactoryProvider;
    public final Provider<TrackingService> trackingServiceProvider;
    public final Provider<ItemBinder> itemBinderProvider;

    public StateBinderFactory(Provider<ActivityStateFactory> activityStateFactoryProvider, Provider<ActivityMetaFactory> activityMetaFactoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<ItemBinder> itemBinderProvider) {
        this.activityStateFactoryProvider = activityStateFactoryProvider;
        this.activityMetaFactoryProvider = activityMetaFactoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.itemBinderProvider = itemBinderProvider;
    }

    @Override
    public Object get() {
        // Calls the providers in constructor-argument order and returns a new StateBinder every
        // time. Because the Provider type is raw, callers receive an Object and must cast it.
        return new StateBinder(activityStateFactoryProvider.get(), activityMetaFactoryProvider.get(), trackingServiceProvider.get(), itemBinderProvider.get());
    }
}
