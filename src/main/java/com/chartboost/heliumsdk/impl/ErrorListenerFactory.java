/*
 * Each get asks both providers again and wraps what they return in a new ErrorListener, so whether
 * the parts are shared depends on the providers' scoping.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the error listener. */
public final class ErrorListenerFactory implements Provider {
    public final Provider<ViewEventListener> viewEventListenerProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public ErrorListenerFactory(Provider<ViewEventListener> viewEventListenerProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.viewEventListenerProvider = viewEventListenerProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        // Java evaluates arguments left to right, so the view event listener is fetched before the
        // error collector.
        return new ErrorListener(viewEventListenerProvider.get(), errorCollectorProvider.get());
    }
}
