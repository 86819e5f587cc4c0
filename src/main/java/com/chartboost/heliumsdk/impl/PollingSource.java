/*
 * A single suspending poll, written in Java form with a Kotlin Continuation parameter and an
 * Object result.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Something PeriodicRunner polls on the SDK scope: a suspending call. */
public interface PollingSource {
    Object poll(Continuation<? super Unit> continuation);
}
