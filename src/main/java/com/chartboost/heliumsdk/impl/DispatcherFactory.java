/*
 * Builds a DispatcherSource from three providers, resolving each one on every call.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

/** Builds the root graph's dispatcher from the preferences, the reporter and the executor. */
public final class DispatcherFactory implements Provider {
    public final Provider<PreferencesSource> preferencesSourceProvider;
    public final Provider<HistogramReporter> histogramReporterProvider;
    public final Provider<ExecutorService> executorServiceProvider;

    public DispatcherFactory(Provider<PreferencesSource> preferencesSourceProvider, Provider<HistogramReporter> histogramReporterProvider, Provider<ExecutorService> executorServiceProvider) {
        this.preferencesSourceProvider = preferencesSourceProvider;
        this.histogramReporterProvider = histogramReporterProvider;
        this.executorServiceProvider = executorServiceProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here: every get() yields a new DispatcherSource and asks each provider
        // again, so sharing one instance depends on a scoping wrapper around this factory.
        return new DispatcherSource(preferencesSourceProvider.get(), histogramReporterProvider.get(), executorServiceProvider.get());
    }
}
