/*
 * Holds the four collaborators a state binder works with (an activity state factory, an activity
 * meta factory, a tracking service and an item binder), all set once in the constructor and never
 * changed.
 */
package com.chartboost.heliumsdk.impl;

/** Binds states. */
public final class StateBinder {
    public final ActivityStateFactory activityStateFactory;
    public final ActivityMetaFactory activityMetaFactory;
    public final TrackingService trackingService;
    public final ItemBinder itemBinder;

    /**
     * Stores each argument as given, with no null checks, so a null dependency shows up only when
     * something later reads that field.
     */
    public StateBinder(ActivityStateFactory activityStateFactory, ActivityMetaFactory activityMetaFactory, TrackingService trackingService, ItemBinder itemBinder) {
        this.activityStateFactory = activityStateFactory;
        this.activityMetaFactory = activityMetaFactory;
        this.trackingService = trackingService;
        this.itemBinder = itemBinder;
    }
}
