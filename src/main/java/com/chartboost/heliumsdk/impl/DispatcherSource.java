/*
 * Exposes the loaded main dispatcher statically and, per instance, merely holds three
 * collaborators given at construction.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.concurrent.ExecutorService;

/**
 * Where the main dispatcher comes from (kotlinx.coroutines' own loader); an instance is the component graph's dispatcher,
 * built by DispatcherFactory from the preferences, the histogram reporter and the executor.
 */
public final class DispatcherSource {
    /**
     * Read once when the class is initialised, from kotlinx.coroutines' internal loader, so every
     * access returns that same dispatcher.
     */
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    /**
     * Stored as given; this class never calls them.
     */
    public final PreferencesSource preferencesSource;
    public final HistogramReporter histogramReporter;
    public final ExecutorService executorService;

    public DispatcherSource(PreferencesSource preferencesSource, HistogramReporter histogramReporter, ExecutorService executorService) {
        this.preferencesSource = preferencesSource;
        this.histogramReporter = histogramReporter;
        this.executorService = executorService;
    }
}
