/*
 * Keeps the reporter passed to the constructor in a final field, so a bridge always points to that
 * one reporter.
 */
package com.chartboost.heliumsdk.impl;

/** Hands the activity's histograms to the root reporter. */
public final class HistogramBridge {
    public final HistogramReporter histogramReporter;

    public HistogramBridge(HistogramReporter histogramReporter) {
        this.histogramReporter = histogramReporter;
    }
}
