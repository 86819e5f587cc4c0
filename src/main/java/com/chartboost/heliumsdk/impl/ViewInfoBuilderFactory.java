/*
 * Provider that builds a ViewInfoBuilder from a collector provider and a tracker provider. Every
 * get() fetches both again and constructs a new builder, so this factory never reuses an instance
 * itself.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the view info builder. */
public final class ViewInfoBuilderFactory implements Provider {
    public final Provider<ErrorCollector> errorCollectorProvider;
    public final Provider<ViewInfoTracker> viewInfoTrackerProvider;

    public ViewInfoBuilderFactory(Provider<ErrorCollector> errorCollectorProvider, Provider<ViewInfoTracker> viewInfoTrackerProvider) {
        this.errorCollectorProvider = errorCollectorProvider;
        this.viewInfoTrackerProvider = viewInfoTrackerProvider;
    }

    @Override
    public Object get() {
        return new ViewInfoBuilder(errorCollectorProvider.get(), viewInfoTrackerProvider.get());
    }
}
