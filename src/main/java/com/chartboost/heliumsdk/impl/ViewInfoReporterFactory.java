/*
 * Provider of ViewInfoReporter objects. Each get() draws a fresh collector and then a fresh
 * tracker from the two providers and wraps them in a new reporter. Whether those dependencies are
 * shared is decided by the providers passed in.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the view info reporter. */
public final class ViewInfoReporterFactory implements Provider {
    public final Provider<ErrorCollector> errorCollectorProvider;
    public final Provider<ViewInfoTracker> viewInfoTrackerProvider;

    public ViewInfoReporterFactory(Provider<ErrorCollector> errorCollectorProvider, Provider<ViewInfoTracker> viewInfoTrackerProvider) {
        this.errorCollectorProvider = errorCollectorProvider;
        this.viewInfoTrackerProvider = viewInfoTrackerProvider;
    }

    @Override
    public Object get() {
        return new ViewInfoReporter(errorCollectorProvider.get(), viewInfoTrackerProvider.get());
    }
}
