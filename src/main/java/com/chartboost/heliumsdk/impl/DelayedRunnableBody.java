/*
 * Runs its stored Runnable once, as the block DelayedRunnable executes inside withContext on the
 * main dispatcher. invoke creates a fresh copy through create and calls invokeSuspend with Unit,
 * so the label starts at 0. The body never suspends, so a single call runs it to the end.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayedRunnableBody extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Runnable $runnable;
    public int label;

    public DelayedRunnableBody(Runnable runnable, Continuation<? super DelayedRunnableBody> continuation) {
        super(2, (Continuation) continuation);
        this.$runnable = runnable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedRunnableBody(this.$runnable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedRunnableBody) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The label never advances, so only the first entry runs the Runnable; any other value
        // throws IllegalStateException.
        if (this.label == 0) {
            // Rethrows a failure from the resume value before the Runnable runs.
            ResultKt.throwOnFailure(obj);
            // An exception from run propagates out of invokeSuspend and fails the enclosing
            // withContext.
            this.$runnable.run();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 96));
    }
}
