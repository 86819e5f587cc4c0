/*
 * Builds a fresh ContainerBinder on every get() call. Ten of its eleven providers are resolved at
 * that moment, and their values are passed positionally to the constructor. The cache supplier
 * provider is passed through as a provider, so the binder can be built before any cache supplier
 * exists. Providers are held instead of values, so each build draws whatever instances the
 * providers hand out at that time. Nothing is cached between calls.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the container binder; the cache supplier, built from this binder, is handed on unresolved. */
public final class ContainerBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<RegistryHolder> registryHolderProvider;
    /**
     * Never called here; get() hands this provider on unopened, so building the binder does not
     * need a cache supplier yet.
     */
    public final Provider<CacheSupplier> cacheSupplierProvider;
    public final Provider<ContentConfig> contentConfigProvider;
    public final Provider<ContentDefaults> contentDefaultsProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<StateScope> stateScopeProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
    public final Provider<TrackingService> trackingServiceProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public ContainerBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<RegistryHolder> registryHolderProvider, Provider<CacheSupplier> cacheSupplierProvider, Provider<ContentConfig> contentConfigProvider, Provider<ContentDefaults> contentDefaultsProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<StateScope> stateScopeProvider, Provider<ClockSupplier> clockSupplierProvider, Provider<ActivityTrackerFactory> activityTrackerFactoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.registryHolderProvider = registryHolderProvider;
        this.cacheSupplierProvider = cacheSupplierProvider;
        this.contentConfigProvider = contentConfigProvider;
        this.contentDefaultsProvider = contentDefaultsProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.stateScopeProvider = stateScopeProvider;
        this.clockSupplierProvider = clockSupplierProvider;
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the providers are called in constructor
        // order. If one throws, the later ones are never called and no binder is returned. The raw
        // Provider type makes the result an Object that callers must cast.
        return new ContainerBinder(coreBinderProvider.get(), registryHolderProvider.get(), cacheSupplierProvider, contentConfigProvider.get(), contentDefaultsProvider.get(), eventDispatcherProvider.get(), stateScopeProvider.get(), clockSupplierProvider.get(), activityTrackerFactoryProvider.get(), trackingServiceProvider.get(), errorCollectorProvider.get());
    }
}
