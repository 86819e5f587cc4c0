/*
 * A plain holder that pairs the two collaborators; both are fixed at construction and neither is
 * checked for null.
 */
package com.chartboost.heliumsdk.impl;

/** Hears the errors of the activity's views. */
public final class ErrorListener {
    public final ViewEventListener viewEventListener;
    public final ErrorCollector errorCollector;

    public ErrorListener(ViewEventListener viewEventListener, ErrorCollector errorCollector) {
        this.viewEventListener = viewEventListener;
        this.errorCollector = errorCollector;
    }
}
