/*
 * Provider that assembles a ViewInfoTracker from four providers. On each get() it calls them in
 * constructor order (view info, event listener, error collector, activity tracker factory) and
 * passes the results to a new tracker. Because it caches nothing, two get() calls give two
 * trackers, and whether they share dependencies depends on how those providers are scoped.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the view info tracker. */
public final class ViewInfoTrackerFactory implements Provider {
    public final Provider<ViewInfo> viewInfoProvider;
    public final Provider<ViewEventListener> viewEventListenerProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;
    public final Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;

    public ViewInfoTrackerFactory(Provider<ViewInfo> viewInfoProvider, Provider<ViewEventListener> viewEventListenerProvider, Provider<ErrorCollector> errorCollectorProvider, Provider<ActivityTrackerFactory> activityTrackerFactoryProvider) {
        this.viewInfoProvider = viewInfoProvider;
        this.viewEventListenerProvider = viewEventListenerProvider;
        this.errorCollectorProvider = errorCollectorProvider;
        this.activityTrackerFactoryProvider = activityTrackerFactoryProvider;
    }

    @Override
    public Object get() {
        return new ViewInfoTracker(viewInfoProvider.get(), viewEventListenerProvider.get(), errorCollectorProvider.get(), activityTrackerFactoryProvider.get());
    }
}
