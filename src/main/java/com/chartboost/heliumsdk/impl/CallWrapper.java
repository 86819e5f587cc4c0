/*
 * Exposes a cold flow over a CallDelegate: nothing runs until collect, and every collect starts
 * the delegate's body again.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The flow CallAdapter gives: each collection runs its call (CallDelegate). */
public final class CallWrapper<T> implements Flow<T> {
    private final Flow<T> flow;

    public CallWrapper(CallDelegate delegate) {
        // The flow builder runs the delegate once per collector, passing that collector in.
        this.flow = FlowKt.flow(delegate);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
