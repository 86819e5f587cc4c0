/*
 * Immutable bundle of four collaborators, set once by the constructor and read through public
 * final fields.
 */
package com.chartboost.heliumsdk.impl;

/** What the activity graph tracks with. */
public final class TrackingContext {
    public final ActivityTrackerFactory activityTrackerFactory;
    public final TrackerHolder trackerHolder;
    public final ViewEventListener viewEventListener;
    public final SettingsSnapshot settingsSnapshot;

    /**
     * No null checks: whatever the providers give, null included, is stored as it is.
     */
    public TrackingContext(ActivityTrackerFactory activityTrackerFactory, TrackerHolder trackerHolder, ViewEventListener viewEventListener, SettingsSnapshot settingsSnapshot) {
        this.activityTrackerFactory = activityTrackerFactory;
        this.trackerHolder = trackerHolder;
        this.viewEventListener = viewEventListener;
        this.settingsSnapshot = settingsSnapshot;
    }
}
