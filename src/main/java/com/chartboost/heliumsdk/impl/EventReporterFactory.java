/*
 * Each get builds a new EventCollector with its no-argument constructor, so no two injections
 * share one. The three providers are kept in fields in constructor order (core binder, view info
 * reporter, view event listener), but they are not used in building the collector.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Provides the activity graph's event reporter: an EventCollector (it takes nothing to be built). */
public final class EventReporterFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<ViewInfoReporter> viewInfoReporterProvider;
    public final Provider<ViewEventListener> viewEventListenerProvider;

    public EventReporterFactory(Provider<CoreBinder> coreBinderProvider, Provider<ViewInfoReporter> viewInfoReporterProvider, Provider<ViewEventListener> viewEventListenerProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.viewInfoReporterProvider = viewInfoReporterProvider;
        this.viewEventListenerProvider = viewEventListenerProvider;
    }

    @Override
    public Object get() {
        return new EventCollector();
    }
}
