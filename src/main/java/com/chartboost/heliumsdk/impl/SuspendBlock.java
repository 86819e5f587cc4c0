/*
 * Passes arity and completion straight to SuspendLambda, so subclasses behave as ordinary Kotlin
 * suspend lambdas of that arity.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The compiled suspend-lambda base the code extends: Kotlin's own SuspendLambda, with its arity. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
