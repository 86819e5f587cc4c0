/*
 * Holds the error collector, a report flag and the view clock it is built with. All three are
 * fixed at construction, and the class declares no methods of its own.
 */
package com.chartboost.heliumsdk.impl;

/** Reports a view's errors to the activity's collector. */
public final class ViewErrorReporter {
    public final ErrorCollector errorCollector;
    public final boolean reportFlag;
    public final ViewClock viewClock;

    public ViewErrorReporter(ErrorCollector errorCollector, boolean reportFlag, ViewClock viewClock) {
        this.errorCollector = errorCollector;
        this.reportFlag = reportFlag;
        this.viewClock = viewClock;
    }
}
