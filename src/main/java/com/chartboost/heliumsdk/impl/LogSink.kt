/*
 * Interface for a log-line target that also acts as a timer, with current time, tick marks,
 * cancellation and delayed scheduling.
 */
package com.chartboost.heliumsdk.impl

/**
 * Takes log lines; as a countdown's timer it also tells the time, marks ticks, stops and
 * schedules the next run (Kotlin, so that CountdownTask's named argument reaches [schedule]).
 */
interface LogSink {

    fun log(message: String)

    fun currentTime(): Long

    fun markTick()

    fun cancel()

    fun schedule(delay: Long, action: () -> Unit)
}
