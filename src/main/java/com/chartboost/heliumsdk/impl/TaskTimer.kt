/*
 * Keeps at most one pending coroutine per timer, held in a volatile job field and launched on
 * CoroutineDispatchers' shared scope.
 */
package com.chartboost.heliumsdk.impl

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a pool task once, a given time after it is scheduled; scheduling again replaces the pending run. */
class TaskTimer private constructor(private val task: PoolTask) {
    @Volatile
    private var job: Job? = null

    fun schedule(delayMillis: Long) {
        // Cancelling first makes a reschedule replace the pending run: scheduling 500 ms at t=0
        // and again at t=200 runs the task once, at t=700.
        cancel()
        job = CoroutineDispatchers.INSTANCE.scope.launch {
            delay(delayMillis)
            task.execute()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    /** Makes the timer of a task. */
    class Factory internal constructor() {
        /**
         * The constructor is private, so this factory is the only way to make a timer.
         */
        fun create(task: PoolTask): TaskTimer = TaskTimer(task)
    }

    companion object {
        @JvmField
        val instance = Factory()
    }
}
