/*
 * Works out the wall-clock time at which the current process started.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;

/** When the app was last launched: the wall-clock time its process started. */
public final class LaunchClock {
    public static final LaunchClock INSTANCE = new LaunchClock();

    private LaunchClock() {
    }

    public long lastLaunchTime(Context context) {
        // Subtracts the time since process start, measured on the boot-relative clock, from now:
        // now 100000 ms with 4000 ms elapsed gives 96000.
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }
}
