package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base of the suspend blocks written out by hand: Kotlin's SuspendLambda. */
public abstract class Ou30070IIQ081Iu3007 extends SuspendLambda {
    public Ou30070IIQ081Iu3007(int arity, Continuation completion) {
        super(arity, completion);
    }
}
