/*
 * A WorkManager Worker, so doWork runs on WorkManager's background executor. It logs one line
 * tagged with this worker and returns success, so WorkManager never retries it.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The analytics job SdkInitializer has AlarmScheduler run (10 ms after the start, at once on a pause,
 * cancelled on stop); it records that it ran.
 */
public final class Analytics extends Worker {
    public Analytics(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger3.INSTANCE.log(this, "run");
        return Result.success();
    }
}
