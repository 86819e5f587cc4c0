/*
 * Bundles the view info, the event listener, an error collector and an activity tracker factory.
 * All four are supplied once through the constructor and exposed as final fields, and the class
 * declares no methods of its own.
 */
package com.chartboost.heliumsdk.impl;

/** Tracks the view info. */
public final class ViewInfoTracker {
    public final ViewInfo viewInfo;
    public final ViewEventListener viewEventListener;
    public final ErrorCollector errorCollector;
    public final ActivityTrackerFactory activityTrackerFactory;

    public ViewInfoTracker(ViewInfo viewInfo, ViewEventListener viewEventListener, ErrorCollector errorCollector, ActivityTrackerFactory activityTrackerFactory) {
        this.viewInfo = viewInfo;
        this.viewEventListener = viewEventListener;
        this.errorCollector = errorCollector;
        this.activityTrackerFactory = activityTrackerFactory;
    }
}
