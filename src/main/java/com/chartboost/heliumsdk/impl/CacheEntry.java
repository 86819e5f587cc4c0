/*
 * Reports whether start-up failed, the error text, and the live data that observers watch.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

/** A DRouter service holding the state the SDK start waits on, and the error that stopped it. */
public interface CacheEntry {
    boolean hasError();

    String getError();

    MutableLiveData getData();
}
