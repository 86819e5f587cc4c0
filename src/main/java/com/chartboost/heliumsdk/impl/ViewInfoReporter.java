/*
 * Keeps the error collector and the view info tracker it is given. Both fields are final, and
 * there are no methods acting on them.
 */
package com.chartboost.heliumsdk.impl;

/** Reports the view info. */
public final class ViewInfoReporter {
    public final ErrorCollector errorCollector;
    public final ViewInfoTracker viewInfoTracker;

    public ViewInfoReporter(ErrorCollector errorCollector, ViewInfoTracker viewInfoTracker) {
        this.errorCollector = errorCollector;
        this.viewInfoTracker = viewInfoTracker;
    }
}
