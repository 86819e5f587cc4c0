/*
 * Builds a HistogramReporter from one preferences source, one network config and one tracker, each
 * taken from its provider at the moment get() runs. No instance is kept, so two calls to get()
 * give two reporters.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds a histogram reporter from the preferences, network config and tracker; unscoped, so each get() builds a new one. */
public final class ReporterFactory implements Provider {
    public final Provider<PreferencesSource> preferencesSourceProvider;
    public final Provider<NetworkConfig> networkConfigProvider;
    public final Provider<DefaultTracker> defaultTrackerProvider;

    public ReporterFactory(Provider<PreferencesSource> preferencesSourceProvider, Provider<NetworkConfig> networkConfigProvider, Provider<DefaultTracker> defaultTrackerProvider) {
        this.preferencesSourceProvider = preferencesSourceProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.defaultTrackerProvider = defaultTrackerProvider;
    }

    @Override
    public Object get() {
        // The providers are called left to right in argument order, and an exception from any of
        // them ends get() with no reporter made.
        return new HistogramReporter(preferencesSourceProvider.get(), networkConfigProvider.get(), defaultTrackerProvider.get());
    }
}
