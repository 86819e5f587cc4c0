/*
 * A singleton that hands out Dispatchers.Main on each call.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher BatteryMonitor publishes its LiveData on: the main thread. */
public final class PublishDispatcherHolder {
    public static final PublishDispatcherHolder INSTANCE = new PublishDispatcherHolder();

    private PublishDispatcherHolder() {
    }

    public CoroutineDispatcher getDispatcher() {
        // Needs a main-dispatcher artifact such as kotlinx-coroutines-android at run time; without
        // one, using it throws IllegalStateException.
        return Dispatchers.getMain();
    }
}
