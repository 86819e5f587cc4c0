/*
 * Provider that builds a ViewErrorReporter from three other providers. Each get() asks every
 * provider again and makes a new reporter, so whether the collector, flag and clock are shared
 * depends on how those providers are scoped.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the view error reporter. */
public final class ViewErrorReporterFactory implements Provider {
    public final Provider<ErrorCollector> errorCollectorProvider;
    public final Provider<Boolean> reportFlagProvider;
    public final Provider<ViewClock> viewClockProvider;

    public ViewErrorReporterFactory(Provider<ErrorCollector> errorCollectorProvider, Provider<Boolean> reportFlagProvider, Provider<ViewClock> viewClockProvider) {
        this.errorCollectorProvider = errorCollectorProvider;
        this.reportFlagProvider = reportFlagProvider;
        this.viewClockProvider = viewClockProvider;
    }

    @Override
    public Object get() {
        // A null from the flag provider fails here when it is unboxed into the boolean parameter.
        return new ViewErrorReporter(errorCollectorProvider.get(), reportFlagProvider.get(), viewClockProvider.get());
    }
}
