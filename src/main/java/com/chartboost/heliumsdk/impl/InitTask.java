/*
 * A one-shot suspend lambda that takes only a continuation. On its first run it asks
 * UsageTracker.instance to kill all background processes, then suspends on a 700 ms delay and
 * finally yields Boolean.TRUE. The label field records which resume point the state machine has
 * reached, so invokeSuspend can be entered again after the delay.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InitTask extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    public InitTask(Continuation<? super InitTask> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        // Each invoke builds a fresh instance through create, so label starts at 0 for every call.
        return ((InitTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            UsageTracker.instance.killAllBackgroundProcesses();
            this.label = 1;
            // label is already 1 when delay suspends, so the resumed call skips the kill step and
            // only rethrows a failed result before returning true.
            if (DelayKt.delay(700L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            // Any label other than 0 or 1 means the lambda was resumed in an invalid state.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 141));
        }
        return Boolean.TRUE;
    }
}
