/*
 * Provider that assembles a TrackingContext by asking four other providers for its parts. Each get
 * asks them anew and builds a new context. Whether parts are shared between contexts therefore
 * depends on those providers.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the tracking context from the activity tracker, the tracker holder, the view listener and the settings snapshot. */
public final class TrackingContextFactory implements Provider {
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
    public final Provider<TrackerHolder> trackerHolderProvider;
    public final Provider<ViewEventListener> viewEventListenerProvider;
    public final Provider<SettingsSnapshot> settingsSnapshotProvider;

    public TrackingContextFactory(Provider<ActivityTrackerFactory> activityTrackerFactoryProvider, Provider<TrackerHolder> trackerHolderProvider, Provider<ViewEventListener> viewEventListenerProvider, Provider<SettingsSnapshot> settingsSnapshotProvider) {
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
        this.trackerHolderProvider = trackerHolderProvider;
        this.viewEventListenerProvider = viewEventListenerProvider;
        this.settingsSnapshotProvider = settingsSnapshotProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the providers are asked in the order tracker
        // factory, tracker holder, view listener, snapshot; if one throws, the later ones are not
        // asked and no context is built.
        return new TrackingContext(activityTrackerFactoryProvider.get(), trackerHolderProvider.get(), viewEventListenerProvider.get(), settingsSnapshotProvider.get());
    }
}
