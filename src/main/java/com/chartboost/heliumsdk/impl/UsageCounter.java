/*
 * Reads an integer count from a shared preferences store and reports it as a Kotlin Result value
 * boxed as Object. The caller gets either an Integer or a failure wrapper.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.ResultKt;

/**
 * Reads how many requests a key has made, as kept in the app's preferences under the key; the answer
 * is Kotlin's boxed Result: the count, or a failure when it can't be read.
 */
public final class UsageCounter {
    public Object lookupCount(String key) {
        try {
            // A key that has never been stored reads as 0, not as a failure.
            return PrefsHolder.INSTANCE.getStore().getInt(key, 0);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are caught and wrapped, so errors still propagate to the
            // caller.
            return ResultKt.createFailure(e);
        }
    }
}
