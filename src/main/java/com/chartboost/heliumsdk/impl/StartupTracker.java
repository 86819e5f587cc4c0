/*
 * Records a process-wide started flag in a static AtomicBoolean: initialize sets it and logs,
 * isInitialized reads it, and nothing in this class clears it again.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the SDK's start (SdkInitializerImpl.startSdk) has run in this process. */
public final class StartupTracker {
    public static final StartupTracker INSTANCE = new StartupTracker();

    private static final AtomicBoolean started = new AtomicBoolean(false);

    private StartupTracker() {
    }

    public static void initialize() {
        started.set(true);
        Logger3.INSTANCE.log(INSTANCE, "initialize");
    }

    public static boolean isInitialized() {
        return started.get();
    }
}
