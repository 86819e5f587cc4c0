/*
 * Schedules a job class through WorkManager. request stores the class name in the input data and
 * clamps a negative delay to zero; Runner later builds a new instance with the class's no-argument
 * constructor and runs its suspend doWork.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

/**
 * A job that AlarmScheduler runs by its class: made with no arguments and run by [Runner], the
 * WorkManager worker that carries the job's class name.
 */
abstract class BaseWorker2 {
    abstract fun isEnabled(): Boolean

    /** One run; false where it could not run. */
    abstract suspend fun doWork(): Boolean

    protected abstract fun getBackoffMillis(runAttemptCount: Int): Long

    abstract fun getTaskName(): String

    /** Reports a failed run's error code under its type, as a battery source's failed load is reported. */
    protected fun reportEvent(type: String, code: String) {
        ErrorReporter.report(type, code)
    }

    class Runner(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            // A missing job name throws NullPointerException, and so does a class that has no
            // no-argument constructor or is not a BaseWorker2; in each case the work fails.
            val job = Class.forName(inputData.getString(JOB)!!).getDeclaredConstructor().newInstance() as BaseWorker2
            // runBlocking holds the worker thread until the suspend run ends; true gives success
            // and false gives failure.
            return if (runBlocking { job.doWork() }) Result.success() else Result.failure()
        }
    }

    companion object {
        /**
         * The input-data key under which request stores the job's class name and from which Runner
         * reads it.
         */
        private const val JOB = "job"

        /** The WorkManager request that runs [job] (a BaseWorker2 class) after [delayMillis]. */
        @JvmStatic
        fun request(job: Class<*>, delayMillis: Long): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(Runner::class.java)
                .setInitialDelay(maxOf(0L, delayMillis), TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putString(JOB, job.name).build())
                .build()
    }
}
