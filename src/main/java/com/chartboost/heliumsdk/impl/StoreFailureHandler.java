/*
 * Completion callback for the stream collected in PlacementCacheFetchJob. Whatever the collector
 * or throwable, it releases the LockFlag so a later startFetch for the same key can take the lock
 * again.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class StoreFailureHandler extends SuspendBlock implements Function3<FlowCollector<? super PlacementSettings>, Throwable, Continuation<? super Unit>, Object> {
    public int label;

    public final LockFlag lock;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        // Only label 0 is valid because the body never suspends.
        if (i != 0) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 7));
        }
        ResultChecks.throwOnFailure(obj);
        this.lock.unlock();
        return Unit.INSTANCE;
    }

    public StoreFailureHandler(LockFlag lock, Continuation<? super StoreFailureHandler> continuation) {
        super(3, (Continuation) continuation);
        this.lock = lock;
    }

    @Override
    public final Object invoke(FlowCollector<? super PlacementSettings> collector, Throwable th, Continuation<? super Unit> continuation) {
        // A new instance for each call keeps the label at 0, and the collector and throwable are
        // not passed on.
        return new StoreFailureHandler(this.lock, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
