/*
 * Pairs a lifecycle observer with the ObservableHub request it was registered for, so the observer
 * can be traced back to its request.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LifecycleObserver;

/** An observer of a request's lifecycle, with the request it watches. */
public final class ObserverSet {
    public final ObservableHub source;
    public final LifecycleObserver observer;

    public ObserverSet(ObservableHub source, LifecycleObserver observer) {
        this.source = source;
        this.observer = observer;
    }
}
