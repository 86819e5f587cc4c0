/*
 * Singleton that stores the current time in epoch milliseconds under the worker's name, so a
 * repeat call overwrites the earlier time.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Records when a named worker last ran. */
public final class WorkerRegistry {
    public static final WorkerRegistry instance = new WorkerRegistry();

    private WorkerRegistry() {
    }

    public void register(Context context, String name) {
        Prefs.instance.putLong(name, System.currentTimeMillis());
    }
}
