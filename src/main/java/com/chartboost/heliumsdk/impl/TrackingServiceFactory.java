/*
 * Provider for the tracking service, built with providers for the defaults and the context.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the activity graph's tracking service (TrackingService takes nothing to be built). */
public final class TrackingServiceFactory implements Provider {
    public final Provider<TrackingDefaults> trackingDefaultsProvider;
    public final Provider<TrackingContext> trackingContextProvider;

    public TrackingServiceFactory(Provider<TrackingDefaults> trackingDefaultsProvider, Provider<TrackingContext> trackingContextProvider) {
        this.trackingDefaultsProvider = trackingDefaultsProvider;
        this.trackingContextProvider = trackingContextProvider;
    }

    @Override
    public Object get() {
        // Every get returns a new TrackingService built with no arguments, so two calls never hand
        // out the same instance.
        return new TrackingService();
    }
}
