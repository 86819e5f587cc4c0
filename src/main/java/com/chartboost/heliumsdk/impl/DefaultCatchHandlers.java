/*
 * A singleton whose defaultHandler returns a two-argument function taking the error and a
 * continuation. The function logs the error at warn level under the FlowCatch tag and completes
 * with Unit without suspending.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The error handler a caught flow uses when its caller gives none: the error is logged. */
public final class DefaultCatchHandlers {
    public static final DefaultCatchHandlers INSTANCE = new DefaultCatchHandlers();

    private DefaultCatchHandlers() {
    }

    /**
     * Each call returns a new function object, and that function never rethrows the error it gets.
     */
    public Function2<Throwable, Continuation<? super Unit>, Object> defaultHandler() {
        return (error, continuation) -> {
            Log.w("FlowCatch", error);
            return Unit.INSTANCE;
        };
    }
}
