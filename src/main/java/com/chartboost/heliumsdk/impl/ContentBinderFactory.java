/*
 * Builds a new ContentBinder on each get() call by resolving all nine providers at that moment.
 * Their values are passed positionally to the constructor. Nothing is handed on unresolved, unlike
 * ContainerBinderFactory. So every dependency, the Context included, must be obtainable whenever
 * get runs. No binder is cached, and repeated calls give distinct objects.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import javax.inject.Provider;

/** Builds the content binder. */
public final class ContentBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<RegistryHolder> registryHolderProvider;
    public final Provider<ConfigSource> configSourceProvider;
    public final Provider<SourceResolver> sourceResolverProvider;
    public final Provider<EventDispatcher> eventDispatcherProvider;
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
    public final Provider<TrackingService> trackingServiceProvider;
    public final Provider<ClockSupplier> clockSupplierProvider;
    public final Provider<Context> contextProvider;

    public ContentBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<RegistryHolder> registryHolderProvider, Provider<ConfigSource> configSourceProvider, Provider<SourceResolver> sourceResolverProvider, Provider<EventDispatcher> eventDispatcherProvider, Provider<ActivityTrackerFactory> activityTrackerFactoryProvider, Provider<TrackingService> trackingServiceProvider, Provider<ClockSupplier> clockSupplierProvider, Provider<Context> contextProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.registryHolderProvider = registryHolderProvider;
        this.configSourceProvider = configSourceProvider;
        this.sourceResolverProvider = sourceResolverProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.clockSupplierProvider = clockSupplierProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Providers are called left to right in constructor order. One that throws stops the build
        // before the later ones run. Callers receive Object because of the raw Provider type.
        return new ContentBinder(coreBinderProvider.get(), registryHolderProvider.get(), configSourceProvider.get(), sourceResolverProvider.get(), eventDispatcherProvider.get(), activityTrackerFactoryProvider.get(), trackingServiceProvider.get(), clockSupplierProvider.get(), contextProvider.get());
    }
}
