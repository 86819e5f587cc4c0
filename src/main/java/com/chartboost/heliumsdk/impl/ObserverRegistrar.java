/*
 * Registers an observer set's observer with a hub's observable when run, so the registration can
 * be scheduled as a task.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Objects;

public final class ObserverRegistrar implements Runnable {

    public final ObserverSet observer;
    public final ObservableHub registry;

    public ObserverRegistrar(ObserverSet observer0, ObservableHub registry0) {
        observer = observer0;
        registry = registry0;
    }

    @Override
    public final void run() {
        ObserverSet observer0 = observer;
        ObservableHub registry0 = registry;
        // A null observer set fails here, before the hub is touched.
        Objects.requireNonNull(observer0);
        registry0.observable.addObserver(observer0.observer);
    }
}
