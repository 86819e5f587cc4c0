/*
 * Process-wide holder of a LiveData of tracking info and of a list of lifecycle listeners.
 */
package com.chartboost.heliumsdk.impl

import androidx.lifecycle.MutableLiveData

/** The tracking info last posted, and the listeners registered with it (each started on registration). */
class TrackingInfoHolder private constructor() {
    val attributionData = MutableLiveData<TrackingInfo>()

    private val listeners = mutableListOf<AppLifecycleListener>()

    fun register(listener: AppLifecycleListener) {
        // Added before start runs; a listener registered twice is kept twice and started twice.
        listeners.add(listener)
        listener.start()
    }

    companion object {
        @JvmField
        val instance = TrackingInfoHolder()
    }
}
