/*
 * A stateless singleton that forwards a battery source's impression to ShowPreconditions and
 * passes the caller's continuation straight through.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;

/** The show rules' impression record under the name the battery source calls: hands on to {@link ShowPreconditions}. */
public final class ImpressionTracker {
    public static final ImpressionTracker INSTANCE = new ImpressionTracker();

    private ImpressionTracker() {
    }

    /** Records the source's impression for the day (the count its daily limit reads); the sources are adapters. */
    public Object recordImpression(BaseBatterySource source, Continuation<? super Boolean> continuation) {
        // The source must be an AdapterBase, else the cast throws ClassCastException; the return
        // is the Boolean or the coroutine-suspended marker.
        return ShowPreconditions.INSTANCE.recordImpression((AdapterBase) source, continuation);
    }
}
