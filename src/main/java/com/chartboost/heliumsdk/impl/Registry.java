/*
 * Keeps callbacks in one process-wide CopyOnWriteArrayList. Registering may happen while others
 * iterate the list. Readers get the live list, and duplicate registrations are kept.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the callbacks registered at the session's start (TrackingService registers its collector's). */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private final List<Object> callbacks = new CopyOnWriteArrayList<>();

    private Registry() {
    }

    public void register(Object callback) {
        callbacks.add(callback);
    }

    public List<Object> getCallbacks() {
        return callbacks;
    }
}
