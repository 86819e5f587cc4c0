/*
 * Registers and unregisters receivers by calling the platform methods directly on the context it
 * is given. contextOf returns the application holder's context, whatever owner is passed in.
 */
package com.chartboost.heliumsdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Registers the monitors' broadcast receivers on the application context. */
public final class ReceiverRegistry {
    private ReceiverRegistry() {
    }

    public static Context contextOf(Object owner) {
        // The owner is never read. The result is whatever AppState2.application holds at the
        // moment, which may be null.
        return AppState2.application;
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * registerReceiver and unregisterReceiver only forward to register and unregister.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        unregister(context, receiver);
    }
}
