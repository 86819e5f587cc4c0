package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.StateFlow;

/** A bounded queue of bid requests seen from outside: whether it is full (now and as a state), and its bound. */
public interface QueueCallback {
    StateFlow<Boolean> getFullObservable();

    boolean isFull();

    int getMaxItems();
}
