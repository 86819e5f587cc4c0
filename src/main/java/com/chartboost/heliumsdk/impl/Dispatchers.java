/*
 * Collects two standard dispatchers and two fallback callbacks for subscriptions that supply none.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' IO and Default dispatchers under the names the code uses, and the default
 * handlers of a subscription that gives no error handler or completion action.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    /** No handler given: the error is not handled and is thrown on. */
    public static final Function1<Throwable, Unit> errorHandler = error -> {
        // The original error becomes the cause of the IllegalStateException, so its stack trace
        // stays reachable.
        throw new IllegalStateException(error);
    };
    /**
     * Does nothing and returns Unit.
     */
    public static final Function0<Unit> emptyAction = () -> Unit.INSTANCE;

    private Dispatchers() {
    }
}
