/*
 * Assembles a new ReportBinder on every get() by pulling one value from each of six injected
 * providers. Nothing is cached, so a provider that builds fresh objects yields a fresh one for
 * each binder. The Provider type is raw, so get() returns Object and callers cast the result to
 * ReportBinder.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds a report binder; unscoped, so each get() builds a new one. */
public final class ReportBinderFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
    public final Provider<ContentSource> androidSourceProvider;
    public final Provider<ViewInfoReporter> viewInfoReporterProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;
    public final Provider<Boolean> reportFlagProvider;

    public ReportBinderFactory(Provider<CoreBinder> coreBinderProvider, Provider<ActivityTrackerFactory> activityTrackerFactoryProvider, Provider<ContentSource> androidSourceProvider, Provider<ViewInfoReporter> viewInfoReporterProvider, Provider<ErrorCollector> errorCollectorProvider, Provider<Boolean> reportFlagProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
        this.androidSourceProvider = androidSourceProvider;
        this.viewInfoReporterProvider = viewInfoReporterProvider;
        this.errorCollectorProvider = errorCollectorProvider;
        this.reportFlagProvider = reportFlagProvider;
    }

    @Override
    public Object get() {
        // The providers are asked in constructor-parameter order. The Boolean from
        // reportFlagProvider is unboxed into the boolean parameter, so a null there throws
        // NullPointerException before any binder exists.
        return new ReportBinder(coreBinderProvider.get(), activityTrackerFactoryProvider.get(), androidSourceProvider.get(), viewInfoReporterProvider.get(), errorCollectorProvider.get(), reportFlagProvider.get());
    }
}
