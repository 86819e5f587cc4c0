/*
 * Mutable state shared by one BatchRunner and its task callbacks: the expected task count, the
 * success and failure tallies, the current worker pool, and the flow carrying the batch's single
 * outcome. The tallies are atomic because callbacks can come from several pool workers at once.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestState {
    private TaskWorkerPool job;
    private int size;
    private final AtomicInteger successCount = new AtomicInteger();
    private final AtomicInteger failureCount = new AtomicInteger();
    private final BufferedStateFlow<Object> result = BufferedStateFlow.create();

    public final AtomicInteger getFailureCount() {
        return this.failureCount;
    }

    public final TaskWorkerPool getJob() {
        return this.job;
    }

    public final BufferedStateFlow<Object> getResult() {
        return this.result;
    }

    public final int getSize() {
        return this.size;
    }

    public final AtomicInteger getSuccessCount() {
        return this.successCount;
    }

    public final void setJob(TaskWorkerPool taskWorkerPool) {
        this.job = taskWorkerPool;
    }

    public final void setSize(int i) {
        this.size = i;
    }

    public static void noop() {}
}
