/*
 * Supplies a new ReporterHolder wrapping the stored HistogramReporter each time get is called. The
 * reporter is given once at construction and shared by every holder this factory creates.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/**
 * Provides a [ReporterHolder] wrapping the histogram reporter delegate.
 *
 * @see ReporterHolder
 */
public final class HistogramReporterFactory implements Provider {

    public final HistogramReporter histogramReporterDelegate;


    @Override
    public final Object get() {
        HistogramReporter histogramReporterDelegate = this.histogramReporterDelegate;
        ArgumentChecks.checkNotNull(histogramReporterDelegate, "$histogramReporterDelegate");
        ArgumentChecks.checkNotNull(histogramReporterDelegate, "histogramReporterDelegate");
        // Each call builds a fresh holder, so callers never share a ReporterHolder instance,
        // though they all wrap the same reporter.
        return new ReporterHolder(histogramReporterDelegate);
    }

    public HistogramReporterFactory(HistogramReporter histogramReporterDelegate) {
        this.histogramReporterDelegate = histogramReporterDelegate;
    }

}
