/*
 * Runs a self-rescheduling WorkManager job: scheduleCleanup works out how much of the settings
 * interval remains since the last recorded clean, then enqueues a one-time run of this worker
 * after that delay. Each run stores the current time in Prefs as the last clean time, registers
 * through WorkerRegistry, then calls scheduleCleanup, which queues the next run.
 */
package com.chartboost.heliumsdk.impl

import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.w.d.StringLoader
import java.util.concurrent.TimeUnit

class CacheCleanupWorker(
    val context: Context,
    parameters: WorkerParameters,
) : Worker(context, parameters) {

    companion object {
        private val workTag = StringDecoder.decode(byteArrayOf(), 215)

        private val lastCleanTimeKey = StringLoader.load(byteArrayOf(), 84)

        private val logTag = StringDecoder.decode(byteArrayOf(), 104)

        /**
         * Interval taken from the current settings, or 0 when there are none.
         */
        private val cacheSize: Long
            get() = with(SdkController.instance) {
                getSettings()?.cacheSize ?: 0L
            }

        /**
         * The last recorded time of the clean.
         */
        var lastCleanTime: Long
            get() = Prefs.instance.getLong(StringLoader.load(byteArrayOf(), 219), 0L)
            set(value) {
                Prefs.instance.putLong(StringLoader.load(byteArrayOf(), 219), value)
            }

        /**
         * Replaces any pending run with one delayed by the rest of the interval.
         */
        fun scheduleCleanup(context: Context) {
            // Without settings no interval is known, so nothing is enqueued and the chain of runs
            // stops here.
            if (SdkController.instance.getSettings() == null) {
                Log.e(StringLoader.load(byteArrayOf(), 196), StringLoader.load(byteArrayOf(), 92))
                return
            }
            val interval = cacheSize
            val elapsed = System.currentTimeMillis() - lastCleanTime
            // Clamped at zero so an overdue clean runs at once; for example, interval 60000 with
            // elapsed 90000 gives -30000, which becomes 0, while elapsed 20000 gives a 40000 ms
            // delay.
            val delay = Math.max(interval - elapsed, 0L)
            val message = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 158, message, interval)
            Log.d(
                StringLoader.load(byteArrayOf(), 7),
                message.append(StringDecoder.decode(byteArrayOf(), 37))
                    .append(elapsed)
                    .append(StringDecoder.decode(byteArrayOf(), 131)).append(delay).toString()
            )
            // Cancelling by the same tag before enqueueing means repeated calls here replace the
            // pending request instead of adding another.
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(StringDecoder.decode(byteArrayOf(), 35))
            val request = OneTimeWorkRequest.Builder(CacheCleanupWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(StringDecoder.decode(byteArrayOf(), 35))
                .build()
            WorkManager.getInstance(context).enqueue(request)
            Log.d(StringLoader.load(byteArrayOf(), 42), StringLoader.load(byteArrayOf(), 106) + request.id)
        }
    }

    override fun doWork(): Result {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastCleanTime
        // This can be negative when the run is late, and it only feeds the log message.
        val remaining = cacheSize - delta

        val message = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 200, message, remaining)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 104),
            message.append(StringLoader.load(byteArrayOf(), 250)).append(Thread.currentThread().name).toString()
        )

        // The time is written before rescheduling, so scheduleCleanup sees an elapsed time near
        // zero and waits roughly a full interval.
        lastCleanTime = System.currentTimeMillis()
        WorkerRegistry.instance.register(context, StringLoader.load(byteArrayOf(), 28))
        scheduleCleanup(context)

        return Result.success()
    }
}
