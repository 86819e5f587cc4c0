package com.chartboost.heliumsdk.impl;

/** The histogram reporter that the view graph's configuration hands out (HistogramReporterFactory wraps it). */
public interface HistogramReporter {
}
