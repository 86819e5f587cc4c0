/*
 * Static helpers for broadcast receivers that go straight to the given Context. Each registration
 * must be paired with an unregistration on the same Context. Unregistering a receiver that is not
 * registered throws IllegalArgumentException.
 */
package com.chartboost.heliumsdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Context helpers of the monitors: the application context, and receiver registration on it. */
public final class ContextUtilsKt {
    private ContextUtilsKt() {
    }

    /**
     * The owner is ignored; the value comes from AppState2 as it stands now.
     */
    public static Context getApplicationContext(Object owner) {
        return AppState2.application;
    }

    public static void invokeContextMethodWithArgs(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    public static void invokeContextMethod(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
