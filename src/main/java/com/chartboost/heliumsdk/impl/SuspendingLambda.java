/*
 * A plain SuspendLambda subclass: arity and the completion go unchanged to the superclass, and
 * everything else comes from Kotlin's coroutine runtime.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of the suspend blocks written out by hand: Kotlin's own SuspendLambda under this name. */
public abstract class SuspendingLambda extends SuspendLambda {

    public SuspendingLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
