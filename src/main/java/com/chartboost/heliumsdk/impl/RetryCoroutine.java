/*
 * The coroutine body launched by PeriodicHandlerTask's retry runnable. It collects the config flow
 * from the task's ConfigProvider, with CatchAction handling errors and CollectAction discarding
 * values. It works as a two-state machine: label 0 starts the collection, and label 1 is where it
 * resumes if collectCatching suspended.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RetryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final PeriodicHandlerTask task;

    public RetryCoroutine(PeriodicHandlerTask task, Continuation<? super RetryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = task;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RetryCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RetryCoroutine(task, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Flow flow = task.getConfig().configFlow(false);
                CatchAction catchAction = new CatchAction(task, null);
                CollectAction collectAction = new CollectAction(null);
                // label is set before the call so that, if collection suspends, the resumed
                // invocation enters case 1 rather than starting a second collection.
                label = 1;
                // Returning the suspended marker hands control back to the dispatcher; a direct
                // return means collection finished without suspending and falls through to Unit.
                if (FlowCatchKt.collectCatching(flow, catchAction, collectAction, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // On resumption, obj carries the outcome of the suspended collection and passes
                // through throwOnFailure before the coroutine completes.
                ResultUtils.throwOnFailure(obj);
                break;
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 80));
            }
        }
        return Unit.INSTANCE;
    }
}
