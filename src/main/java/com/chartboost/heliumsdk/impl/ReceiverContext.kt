/*
 * Registers and unregisters receivers on a context that may be null. The context comes from the
 * application holder, and both helpers do nothing when it is null.
 */
package com.chartboost.heliumsdk.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** The context a receiver registers with: the application. */
internal fun receiverContext(@Suppress("UNUSED_PARAMETER") receiver: BroadcastReceiver): Context? = AppState2.application

/** Unregisters a receiver from a context. */
internal fun invokeContextMethod(context: Context?, receiver: BroadcastReceiver) {
    // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
    // registered.
    context?.unregisterReceiver(receiver)
}

/** Registers a receiver, not exported, with a context. */
internal fun invokeContextMethodWithArgs(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter) {
    if (context != null) {
        // ContextCompat applies the not-exported flag on every platform level it supports.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
