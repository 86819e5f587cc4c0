/*
 * Exposes a queue's fullness as a snapshot (isFull) and as a StateFlow; getFlow is built on the
 * StateFlow, so implementers supply only the four abstract methods.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.StateFlow;

/** A bounded queue of bid requests seen from outside: whether it is full (now and as a state), its bound, and whether it holds bids. */
public interface QueueCallback {
    StateFlow<Boolean> getFullObservable();

    boolean isFull();

    int getMaxItems();

    /** Whether it holds bids. */
    boolean isReady();

    /** Its fullness as long as it is full, ending once it is not. */
    default ValueStream<Boolean> getFlow() {
        return StreamOps.whileTrue(getFullObservable());
    }
}
