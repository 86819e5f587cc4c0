/*
 * io and computation differ only in the name given to RxThreadFactory. Every createWorker call
 * builds a new ScheduledTaskExecutor.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The schedulers the code names: {@link #io} and {@link #computation} run each worker's tasks on a
 * thread of its own.
 */
public final class Schedulers {
    public static final Scheduler io = new Scheduler() {
        @Override
        public Worker createWorker() {
            return new ScheduledTaskExecutor(new RxThreadFactory("io"));
        }
    };

    public static final Scheduler computation = new Scheduler() {
        @Override
        public Worker createWorker() {
            return new ScheduledTaskExecutor(new RxThreadFactory("computation"));
        }
    };

    private Schedulers() {
    }
}
