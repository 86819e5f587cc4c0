/*
 * Declares one getter that returns raw-typed live data for observers.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

/** A DRouter service whose live data carries each remote config response. */
public interface RemoteConfigFeed {
    LiveData getLiveData();
}
