/*
 * Ties a TaskTimer to an AdLoadController, and the timer's callback marks the task timed out and
 * calls failLoad. start resets both flags and the start time, then schedules the timer with the
 * controller's timeout. The flags are atomic and the start time is volatile, so the timer's thread
 * and the caller see each other's writes.
 */
package com.chartboost.heliumsdk.impl;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * An ad load's time limit: started with the load, it fails the load once the controller's timeout
 * has passed; the controller cancels it when the load ends.
 */
public final class RetryTask {
    private final AdLoadController controller;
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final TaskTimer timer;
    private volatile long startedAt = SystemClock.elapsedRealtime();

    public RetryTask(AdLoadController controller) {
        this.controller = controller;
        this.timer = TaskTimer.instance.create(continuation -> {
            // The flag is set before failLoad runs, so isActive already reads true while the
            // controller fails the load.
            timedOut.set(true);
            controller.failLoad();
            return Unit.INSTANCE;
        });
    }

    public void start() {
        cancelled.set(false);
        timedOut.set(false);
        startedAt = SystemClock.elapsedRealtime();
        timer.schedule(controller.getTimeoutMs());
    }

    public void onLoadStarted() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getElapsed() {
        // Measured from the last start or onLoadStarted: restarted at 1000 ms and read at 1250 ms,
        // it gives 250.
        return SystemClock.elapsedRealtime() - startedAt;
    }

    /** True once the time limit has passed. */
    public boolean isActive() {
        return timedOut.get();
    }

    /** True once the load was ended (cancelled). */
    public boolean isEnabled() {
        return cancelled.get();
    }

    public void cancel() {
        cancelled.set(true);
        timer.cancel();
    }
}
