/*
 * Each get returns EventDispatcher.Companion.getInstance(), so every injection receives the single
 * instance the companion holds, however often get is called. The six providers are only stored, in
 * the order the constructor receives them.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the app's one EventDispatcher (it has no other way to be built). */
public final class EventDispatcherFactory implements Provider {
    public final Provider<ViewEventListener> viewEventListenerProvider;
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
    public final Provider<SettingsSnapshot> settingsSnapshotProvider;
    public final Provider<Boolean> dispatchFlagProvider;
    public final Provider<Boolean> relayFlagProvider;
    public final Provider<Boolean> gateFlagProvider;

    /**
     * The three Boolean providers are told apart only by position, so arguments passed in the
     * wrong order still compile and land in the wrong fields.
     */
    public EventDispatcherFactory(Provider<ViewEventListener> viewEventListenerProvider, Provider<ActivityTrackerFactory> activityTrackerFactoryProvider, Provider<SettingsSnapshot> settingsSnapshotProvider, Provider<Boolean> dispatchFlagProvider, Provider<Boolean> relayFlagProvider, Provider<Boolean> gateFlagProvider) {
        this.viewEventListenerProvider = viewEventListenerProvider;
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
        this.settingsSnapshotProvider = settingsSnapshotProvider;
        this.dispatchFlagProvider = dispatchFlagProvider;
        this.relayFlagProvider = relayFlagProvider;
        this.gateFlagProvider = gateFlagProvider;
    }

    @Override
    public Object get() {
        // The instance comes from the companion rather than from the providers above, so changing
        // what they supply does not change what this returns.
        return EventDispatcher.Companion.getInstance();
    }
}
