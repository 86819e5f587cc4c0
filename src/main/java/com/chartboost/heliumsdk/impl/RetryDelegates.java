package com.chartboost.heliumsdk.impl;

import java.util.concurrent.TimeUnit;

public final class RetryDelegates {
    public static void dispatch(TimedTaskScheduler manager, String taskId, long executeTimeMillis, long retryIntervalMillis, long finishTimeMillis, TimeUnit timeUnit, int maxRetry) {
        manager.schedule(taskId, executeTimeMillis, retryIntervalMillis, finishTimeMillis, timeUnit, maxRetry);
    }
}
