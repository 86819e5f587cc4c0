package com.chartboost.heliumsdk.impl;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes the single-thread scheduled executor a scheduler worker runs its tasks on. */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    public static ScheduledExecutorService create(ThreadFactory threadFactory) {
        return Executors.newScheduledThreadPool(1, threadFactory);
    }
}
