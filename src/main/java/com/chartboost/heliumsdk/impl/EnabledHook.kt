/*
 * Counts runs in a volatile counter that only this object can change, and logs each new count.
 */
package com.chartboost.heliumsdk.impl

import android.util.Log

/** Hook a LifecycleReceiver runs when it is enabled: records that it ran. */
object EnabledHook {
    @Volatile
    var runs: Int = 0
        private set

    fun run() {
        runs++
        Log.d("EnabledHook", "run $runs")
    }
}
