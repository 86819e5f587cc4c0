/*
 * Keeps one process-wide started flag: start and stop set the flag and log the change, and
 * isStarted reads it. The AtomicBoolean makes a value written on one thread visible to readers on
 * other threads.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the SDK's run is started: SdkInitializer starts it after its one-time set-up and stops it on release. */
public final class Lifecycle2 {
    public static final Lifecycle2 Instance = new Lifecycle2();

    private final AtomicBoolean started = new AtomicBoolean(false);

    private Lifecycle2() {
    }

    public void start() {
        started.set(true);
        Logger3.INSTANCE.log(this, "start");
    }

    public void stop() {
        started.set(false);
        Logger3.INSTANCE.log(this, "stop");
    }

    public boolean isStarted() {
        return started.get();
    }
}
