package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryAttemptFlow implements ValueStream<Boolean> {
    public final ValueStream upstream;

    public RetryAttemptFlow(ValueStream flow) {
        this.upstream = flow;
    }

    @Override
    public Object collect(ValueSink collector, Continuation continuation) {
        Object collect = this.upstream.collect(new RetryAttemptCollector<>(collector), continuation);
        return collect == CoroutineSignals.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
