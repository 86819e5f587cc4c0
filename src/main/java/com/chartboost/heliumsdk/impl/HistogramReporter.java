/*
 * Holds the preferences source, network config and default tracker passed to the constructor in
 * final fields. The fields are set once and never reassigned, so one reporter always works over
 * the same three objects.
 */
package com.chartboost.heliumsdk.impl;

/** The histogram reporter of the root graph (ReporterFactory builds it; HistogramReporterFactory wraps it). */
public final class HistogramReporter {
    public final PreferencesSource preferencesSource;
    public final NetworkConfig networkConfig;
    public final DefaultTracker defaultTracker;

    public HistogramReporter(PreferencesSource preferencesSource, NetworkConfig networkConfig, DefaultTracker defaultTracker) {
        this.preferencesSource = preferencesSource;
        this.networkConfig = networkConfig;
        this.defaultTracker = defaultTracker;
    }
}
