/*
 * A Scheduler only makes workers. scheduleDirect builds a fresh worker for each task and returns
 * that worker as the task's handle.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on some thread, now or after a delay. A scheduler hands out workers; a task given
 * straight to the scheduler runs on a worker of its own that is disposed once the task has run.
 */
public abstract class Scheduler {

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        final Worker worker = createWorker();
        worker.schedule(() -> {
            try {
                runnable.run();
            } finally {
                // In finally, so the worker is disposed even when the task throws. Disposing the
                // returned handle before the delay ends drops the task.
                worker.dispose();
            }
        }, delay, timeUnit);
        return worker;
    }

    /** Runs tasks in the order given, on one thread; disposing it drops what has not run. */
    public abstract static class Worker implements Disposable {

        public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit);
    }
}
