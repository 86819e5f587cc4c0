/*
 * Subclasses supply invokeSuspend. The public fields let the owning suspend function keep its step
 * and one object between suspensions, and completion goes to ContinuationImpl unchanged.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of AdLoadController.runAdFlow's suspend machine: its result, label and saved controller. */
public abstract class RunAdFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;

    public RunAdFlowContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
