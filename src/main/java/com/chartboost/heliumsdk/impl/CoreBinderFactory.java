/*
 * Builds a new CoreBinder on every get() from five providers resolved at call time. No instance is
 * cached, so code that needs one shared binder must scope or cache it elsewhere.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the core binder. */
public final class CoreBinderFactory implements Provider {
    public final Provider<ActivityListFactory> activityListFactoryProvider;
    public final Provider<StateBinder> stateBinderProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;
    public final Provider<EventRelay> eventRelayProvider;
    public final Provider<FlagGate> flagGateProvider;

    public CoreBinderFactory(Provider<ActivityListFactory> activityListFactoryProvider, Provider<StateBinder> stateBinderProvider, Provider<ItemRegistry> itemRegistryProvider, Provider<EventRelay> eventRelayProvider, Provider<FlagGate> flagGateProvider) {
        this.activityListFactoryProvider = activityListFactoryProvider;
        this.stateBinderProvider = stateBinderProvider;
        this.itemRegistryProvider = itemRegistryProvider;
        this.eventRelayProvider = eventRelayProvider;
        this.flagGateProvider = flagGateProvider;
    }

    @Override
    public Object get() {
        // Providers are called left to right in constructor order. An exception from one stops the
        // build before the later ones run, and no binder is returned.
        return new CoreBinder(activityListFactoryProvider.get(), stateBinderProvider.get(), itemRegistryProvider.get(), eventRelayProvider.get(), flagGateProvider.get());
    }
}
