/*
 * Holds an error collector and a view info tracker passed in at construction; it defines no
 * behaviour beyond keeping these two references.
 */
package com.chartboost.heliumsdk.impl;

/** Builds the view info. */
public final class ViewInfoBuilder {
    public final ErrorCollector errorCollector;
    public final ViewInfoTracker viewInfoTracker;

    public ViewInfoBuilder(ErrorCollector errorCollector, ViewInfoTracker viewInfoTracker) {
        this.errorCollector = errorCollector;
        this.viewInfoTracker = viewInfoTracker;
    }
}
