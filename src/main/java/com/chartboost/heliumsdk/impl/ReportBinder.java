/*
 * Carries the six parts a report binding is built from: a core binder, an activity tracker
 * factory, a content source, a view-info reporter, an error collector and a boolean flag. All six
 * are public final and are set once by the constructor. The constructor checks none of them, so a
 * null passed in stays null.
 */
package com.chartboost.heliumsdk.impl;

/** Binds reports. */
public final class ReportBinder {
    public final CoreBinder coreBinder;
    public final ActivityTrackerFactory activityTrackerFactory;
    public final ContentSource androidSource;
    public final ViewInfoReporter viewInfoReporter;
    public final ErrorCollector errorCollector;
    public final boolean reportFlag;

    public ReportBinder(CoreBinder coreBinder, ActivityTrackerFactory activityTrackerFactory, ContentSource androidSource,
            ViewInfoReporter viewInfoReporter, ErrorCollector errorCollector, boolean reportFlag) {
        this.coreBinder = coreBinder;
        this.activityTrackerFactory = activityTrackerFactory;
        this.androidSource = androidSource;
        this.viewInfoReporter = viewInfoReporter;
        this.errorCollector = errorCollector;
        this.reportFlag = reportFlag;
    }
}
