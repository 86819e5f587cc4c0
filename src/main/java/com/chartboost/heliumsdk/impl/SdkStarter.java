/*
 * Keeps only a running flag: init sets it, shutdown clears it, and both write a log line. The
 * context passed to either is ignored.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * AppStateManager's primary manager (its counterpart is DisplayStateMonitor): AppStateManager
 * starts it with the first user of the primary state and shuts it down with the last. The code
 * names no source for the primary state here, so it only records whether it runs.
 */
public final class SdkStarter {
    private boolean running;

    public SdkStarter() {
    }

    public void init(Context context) {
        running = true;
        // Logs on every call, so a repeated init logs again even when the starter is already
        // running.
        Logger3.INSTANCE.log(this, "init");
    }

    public void shutdown(Context context) {
        running = false;
        Logger3.INSTANCE.log(this, "shutdown");
    }

    public boolean isRunning() {
        return running;
    }
}
