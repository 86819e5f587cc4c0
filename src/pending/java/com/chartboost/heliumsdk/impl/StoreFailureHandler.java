package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class StoreFailureHandler extends SuspendBlock implements Function3<StreamCollector<? super PlacementSettings>, Throwable, Continuation<? super Unit>, Object> {
    public int label;

    public final FetchLock lock;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 7));
        }
        ResultChecks.throwOnFailure(obj);
        this.lock.unlock();
        return Unit.INSTANCE;
    }

    public StoreFailureHandler(FetchLock lock, Continuation<? super StoreFailureHandler> continuation) {
        this.lock = lock;
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(StreamCollector<? super PlacementSettings> collector, Throwable th, Continuation<? super Unit> continuation) {
        return new StoreFailureHandler(this.lock, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
