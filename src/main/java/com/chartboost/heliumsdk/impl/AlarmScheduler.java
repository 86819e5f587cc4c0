/*
 * Wraps WorkManager unique work named after the job class. schedule enqueues a one-time request
 * under the class name with REPLACE, and cancel cancels work with that name. BaseWorker2
 * subclasses are enqueued with the request BaseWorker2 builds. Other ListenableWorker classes get
 * a plain request whose delay is clamped to zero or more. workManager gets the instance for the
 * application context, first setting one up with a default configuration when none exists yet.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Runs a job (a WorkManager worker class) once after a delay in milliseconds, one pending run per
 * class (a new schedule replaces the old), and cancels it; a class that is no worker is logged, not run. Kotlin callers call the statics, Java
 * callers go through {@link #Instance}.
 */
public final class AlarmScheduler {
    public static final AlarmScheduler Instance = new AlarmScheduler();

    private AlarmScheduler() {
    }

    public static void schedule(Class<?> job, long delayMillis) {
        // Checked first, so a BaseWorker2 never takes the generic path below.
        if (BaseWorker2.class.isAssignableFrom(job)) { workManager().enqueueUniqueWork(job.getName(), ExistingWorkPolicy.REPLACE, BaseWorker2.request(job, delayMillis)); return; }
        if (!ListenableWorker.class.isAssignableFrom(job)) {
            Logger3.INSTANCE.logError(AlarmScheduler.class.getSimpleName(), "not a WorkManager worker: " + job.getName());
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(job.asSubclass(ListenableWorker.class))
                .setInitialDelay(Math.max(0L, delayMillis), TimeUnit.MILLISECONDS)
                .build();
        workManager().enqueueUniqueWork(job.getName(), ExistingWorkPolicy.REPLACE, request);
    }

    public static void cancel(Class<?> job) {
        workManager().cancelUniqueWork(job.getName());
    }

    private static WorkManager workManager() {
        // The same application context serves both the lookup and the fallback initialization.
        Context context = AppState2.application;
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            // no androidx.startup provider ran (WorkManager's default set-up): set it up here
            WorkManager.initialize(context, new androidx.work.Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }
}
