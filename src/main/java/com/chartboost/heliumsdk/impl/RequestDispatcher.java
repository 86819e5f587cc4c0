/*
 * Delivers a boolean answer to a consumer on the main looper through one shared Handler.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

import android.os.Handler;
import android.os.Looper;

/** Hands a request's answer to its consumer on the main thread. */
public final class RequestDispatcher {
    public static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RequestDispatcher() {
    }

    public void dispatch(boolean value, Consumer<Object> consumer) {
        // post queues the call even when it is made on the main thread, so the consumer never runs
        // inline with the caller.
        handler.post(() -> consumer.accept(value));
    }
}
