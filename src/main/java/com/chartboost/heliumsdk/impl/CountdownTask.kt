package com.chartboost.heliumsdk.impl

/**
 * Decrements the counter; when the remaining time falls inside the window the timer is
 * rescheduled for that remaining time, and once the deadline has passed [onFinished] is called.
 */
class CountdownTask(
    val deadline: Long,
    val timer: LogSink,
    val counter: Counter,
    val windowMillis: Long,
    val onFinished: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val remaining = deadline - timer.currentTime()
        timer.markTick()

        counter.count = counter.count - 1L
        if (remaining in 1 until windowMillis) {
            timer.cancel()
            val wrapped = ResumeTask(onFinished)
            timer.schedule(remaining, action = wrapped)
        } else if (remaining <= 0L) {
            onFinished()
        }
    }
}
