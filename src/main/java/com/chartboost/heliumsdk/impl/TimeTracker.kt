package com.chartboost.heliumsdk.impl

import android.os.SystemClock
import com.w.d.StringLoader
import kotlin.math.abs

class TimeTracker(
    var enabled: Boolean = false
) {
    var referenceTime: Long = 0L
    var wallClockStart = 0L
    var elapsedRealtimeStart = 0L

    fun getElapsedTime(): Long {
        val currentTime = ClockSource.current().now()
        val reference = referenceTime

        return if (1L <= reference && reference < currentTime) {
            abs(currentTime - reference)
        } else if (isTimeValid()) {
            // Elapsed time calculation is valid on the local device
            abs(System.currentTimeMillis() - wallClockStart)
        } else {
            // Elapsed time calculation is not valid on the local device
            0L
        }
    }

    fun isTimeValid(): Boolean {
        if (!enabled) {
            // All device times are valid for time validation purposes
            return true
        } else if (referenceTime > 0L) {
            return true
        }

        val perceivedDeviceElapsed = System.currentTimeMillis() - wallClockStart
        val realDeviceElapsed = SystemClock.elapsedRealtime() - elapsedRealtimeStart
        Logger.d(
            StringDecoder.decode(byteArrayOf(), 57),
            "${StringDecoder.decode(byteArrayOf(), 65)}$perceivedDeviceElapsed" +
                    "${StringDecoder.decode(byteArrayOf(), 244)}$realDeviceElapsed"
        )

        // Wall clock and elapsed realtime may drift apart by less than 90 seconds
        return abs(perceivedDeviceElapsed - realDeviceElapsed) < 90000L
    }

    override fun toString(): String {
        return "${StringLoader.decode(byteArrayOf(), 71)}$enabled${StringLoader.decode(byteArrayOf(), 99)}$referenceTime" +
                "${StringDecoder.decode(byteArrayOf(), 236)}$wallClockStart" +
                "${StringDecoder.decode(byteArrayOf(), 249)}$elapsedRealtimeStart)"
    }

    companion object {
        @JvmField
        val logTag: String = StringLoader.decode(byteArrayOf(), 174)
    }
}
