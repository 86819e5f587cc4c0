/*
 * A static pass-through to the kotlinx.coroutines delay for Java callers. It returns whatever
 * delay returns, COROUTINE_SUSPENDED while waiting or else Unit, so callers must pass that marker
 * up.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Suspends a coroutine for a time; hands on to kotlinx.coroutines' delay. */
public final class Delays {

    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
