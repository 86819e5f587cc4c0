/*
 * Gives the live data other modules observe and says whether the cached state is valid.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.MutableLiveData;

/** A start-up module whose cached state the others wait on through its live data. */
public interface CacheEntry2 extends BaseModel2 {
    MutableLiveData getLiveData();

    boolean isValid();
}
