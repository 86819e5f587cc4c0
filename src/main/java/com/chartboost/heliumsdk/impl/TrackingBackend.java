/*
 * Interface of three calls: set a key, start, and send pending events as a coroutine.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;

/** The DRouter service TrackingService hands its key, start and pending events to. */
public interface TrackingBackend {
    void setTrackingKey(String key);

    void start();

    /**
     * Seen from Java as a suspend function: it returns Unit or the COROUTINE_SUSPENDED marker, and
     * in the second case resumes the continuation later.
     */
    Object sendPending(Continuation<? super kotlin.Unit> continuation);
}
