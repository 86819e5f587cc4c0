/*
 * Builds a StateScope whenever get is called, taking a clock supplier and an activity state
 * factory from the injected providers.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the state scope. */
public final class StateScopeFactory implements Provider {
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<ActivityStateFactory> activityStateFactoryProvider;

    public StateScopeFactory(Provider<ClockSupplier> clockSupplierProvider, Provider<ActivityStateFactory> activityStateFactoryProvider) {
        this.clockSupplierProvider = clockSupplierProvider;
        this.activityStateFactoryProvider = activityStateFactoryProvider;
    }

    @Override
    public Object get() {
        // Asks for the clock supplier before the state factory, matching constructor order.
        // Returns a fresh StateScope each time, typed as Object because the Provider is raw.
        return new StateScope(clockSupplierProvider.get(), activityStateFactoryProvider.get());
    }
}
