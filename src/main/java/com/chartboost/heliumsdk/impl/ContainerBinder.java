/*
 * Carries the eleven dependencies of container binding as final public fields, assigned once by
 * the constructor. Every dependency is a resolved instance except the cache supplier. That one is
 * kept as a Provider, so obtaining it is deferred until some holder of this binder calls get on
 * it.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Binds containers. */
public final class ContainerBinder {
    public final CoreBinder coreBinder;
    public final RegistryHolder registryHolder;
    /**
     * The Provider itself, not its value; nothing is resolved from it when the binder is built.
     */
    public final Provider<CacheSupplier> cacheSupplier;
    public final ContentConfig contentConfig;
    public final ContentDefaults contentDefaults;
    public final EventDispatcher eventDispatcher;
    public final StateScope stateScope;
    public final ClockSupplier clockSupplier;
    public final ActivityTrackerFactory activityTrackerFactory;
    public final TrackingService trackingService;
    public final ErrorCollector errorCollector;

    /**
     * Arguments are stored exactly as given, with no null checks, so a null dependency shows up
     * only when its field is used.
     */
    public ContainerBinder(CoreBinder coreBinder, RegistryHolder registryHolder, Provider<CacheSupplier> cacheSupplier, ContentConfig contentConfig, ContentDefaults contentDefaults, EventDispatcher eventDispatcher, StateScope stateScope, ClockSupplier clockSupplier, ActivityTrackerFactory activityTrackerFactory, TrackingService trackingService, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.registryHolder = registryHolder;
        this.cacheSupplier = cacheSupplier;
        this.contentConfig = contentConfig;
        this.contentDefaults = contentDefaults;
        this.eventDispatcher = eventDispatcher;
        this.stateScope = stateScope;
        this.clockSupplier = clockSupplier;
        this.activityTrackerFactory = activityTrackerFactory;
        this.trackingService = trackingService;
        this.errorCollector = errorCollector;
    }
}
