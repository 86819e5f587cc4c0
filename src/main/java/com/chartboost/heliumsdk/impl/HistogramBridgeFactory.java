/*
 * Provider that builds a new HistogramBridge on every get and asks the reporter provider each
 * time, so whether bridges share a reporter rests on that provider's scope.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the histogram bridge over the root reporter. */
public final class HistogramBridgeFactory implements Provider {
    public final Provider<HistogramReporter> histogramReporterProvider;

    public HistogramBridgeFactory(Provider<HistogramReporter> histogramReporterProvider) {
        this.histogramReporterProvider = histogramReporterProvider;
    }

    @Override
    public Object get() {
        return new HistogramBridge(histogramReporterProvider.get());
    }
}
