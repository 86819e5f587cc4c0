/*
 * A coroutine body that RetryCoroutine passes as the error handler when it collects the config
 * flow. When invoked with a throwable, it asks its PeriodicHandlerTask to schedule another retry
 * and then completes; the throwable itself is never inspected. invoke builds a fresh instance
 * through create, so each caught error runs its own state machine starting at label 0.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CatchAction extends SuspendLambda implements Function2<Throwable, Continuation<? super Unit>, Object> {
    public int label;
    public final PeriodicHandlerTask task;

    public CatchAction(PeriodicHandlerTask task, Continuation<? super CatchAction> $completion) {
        super(2, (Continuation) $completion);
        this.task = task;
    }

    @Override
    public final Object invoke(Throwable th, Continuation<? super Unit> continuation) {
        return ((CatchAction) (Object) create(th, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CatchAction(task, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                // The retry is posted rather than run inline, so scheduleRetry handles the
                // one-minute delay and the removal of duplicates.
                task.scheduleRetry();
                return Unit.INSTANCE;
            // There is no suspension point, so label never leaves 0 and any other value is
            // rejected.
            default: {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 231));
            }
        }
    }
}
