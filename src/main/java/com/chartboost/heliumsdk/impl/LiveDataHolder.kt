/*
 * One process-wide MutableLiveData of strings, created when the object is first used; every caller
 * gets the same instance.
 */
package com.chartboost.heliumsdk.impl

import androidx.lifecycle.MutableLiveData

/** The signal that an ad may be shown now: posted by the sync task, observed by the ad network kind. */
object LiveDataHolder {
    private val liveData = MutableLiveData<String>()

    fun getLiveData(): MutableLiveData<String> = liveData
}
