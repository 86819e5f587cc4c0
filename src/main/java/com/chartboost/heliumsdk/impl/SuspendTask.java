/*
 * Extends ContinuationImpl directly and passes the completion up, so that when invokeSuspend
 * finishes, its result resumes the completion continuation. Subclasses supply invokeSuspend.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A compiled suspend block that implements its FunctionN itself (raw): Kotlin's ContinuationImpl,
 * so the coroutine machinery creates it through create(value, completion) and runs invokeSuspend.
 */
public abstract class SuspendTask extends ContinuationImpl {
    public SuspendTask(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
