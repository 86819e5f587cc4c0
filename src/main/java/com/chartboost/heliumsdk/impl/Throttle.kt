/*
 * Remembers the last granted time on the elapsedRealtime clock; synchronized, so concurrent
 * callers cannot both pass.
 */
package com.chartboost.heliumsdk.impl

import android.os.SystemClock

/** Lets one call through per interval: [acquire] gives -1 inside the interval, else the time since the last call. */
class Throttle {
    private var last = 0L

    @Synchronized
    fun acquire(intervalMs: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < intervalMs) return -1L
        // The first call reports intervalMs, since there is no earlier call: calls at 1000 and
        // 1300 with 500 give 500, then -1.
        val since = if (last == 0L) intervalMs else now - last
        last = now
        return since
    }
}
