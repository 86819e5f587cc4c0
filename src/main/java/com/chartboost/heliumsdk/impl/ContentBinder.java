/*
 * Bundles the nine dependencies of content binding, an Android Context among them, as final fields
 * set once by the constructor. Unlike ContainerBinder, every dependency here arrives already
 * resolved, with no deferred provider.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Binds content. */
public final class ContentBinder {
    public final CoreBinder coreBinder;
    public final RegistryHolder registryHolder;
    public final ConfigSource configSource;
    public final SourceResolver sourceResolver;
    public final EventDispatcher eventDispatcher;
    public final ActivityTrackerFactory activityTrackerFactory;
    public final TrackingService trackingService;
    public final ClockSupplier clockSupplier;
    public final Context context;

    /**
     * Arguments are stored exactly as given, with no null checks or conversion of the Context.
     */
    public ContentBinder(CoreBinder coreBinder, RegistryHolder registryHolder, ConfigSource configSource, SourceResolver sourceResolver, EventDispatcher eventDispatcher, ActivityTrackerFactory activityTrackerFactory, TrackingService trackingService, ClockSupplier clockSupplier, Context context) {
        this.coreBinder = coreBinder;
        this.registryHolder = registryHolder;
        this.configSource = configSource;
        this.sourceResolver = sourceResolver;
        this.eventDispatcher = eventDispatcher;
        this.activityTrackerFactory = activityTrackerFactory;
        this.trackingService = trackingService;
        this.clockSupplier = clockSupplier;
        this.context = context;
    }
}
