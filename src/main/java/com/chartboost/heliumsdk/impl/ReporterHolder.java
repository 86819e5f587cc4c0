/*
 * Keeps one HistogramReporter in a public final field, set by the constructor and never replaced.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the histogram reporter that HistogramReporterFactory hands out. */
public final class ReporterHolder {
    public final HistogramReporter reporter;

    public ReporterHolder(HistogramReporter reporter) {
        this.reporter = reporter;
    }
}
