/*
 * Wraps an upstream Boolean stream so that collecting it routes every value through
 * RetryAttemptCollector, which lets only false values reach the given sink. A suspended upstream
 * collect is returned as is, and anything else becomes Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RetryAttemptFlow implements ValueStream<Boolean> {
    public final ValueStream upstream;

    public RetryAttemptFlow(ValueStream flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(ValueSink collector, Continuation continuation) {
        Object collect = this.upstream.collect(new RetryAttemptCollector<>(collector), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
