/*
 * Suspends for 1500 ms and then runs a stored Runnable on the main dispatcher, as a coroutine
 * state machine. invoke copies this lambda through create and starts the copy with Unit, so every
 * launch keeps its own label from 0. After the delay, invokeSuspend wraps the Runnable in
 * DelayedRunnableBody and runs it through withContext on the dispatcher from MainDispatcherLoader.
 * Label 0 means not started, 1 means the delay finished, 2 means the main-dispatcher step
 * finished; other values throw IllegalStateException.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayedRunnable extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Runnable $runnable;
    /**
     * Tracks where invokeSuspend must continue after a suspension; written just before each
     * suspending call.
     */
    public int label;

    public DelayedRunnable(Runnable runnable, Continuation<? super DelayedRunnable> continuation) {
        super(2, (Continuation) continuation);
        this.$runnable = runnable;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the runnable is carried over; the given object is not used, and the continuation
        // becomes the new instance's completion.
        return (Continuation<Unit>) (Continuation) new DelayedRunnable(this.$runnable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedRunnable) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits 1500 ms, then runs the runnable through DelayedRunnableBody on the given dispatcher.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows a failure carried by the resume value, so a failed start never reaches
                // the delay.
                ResultKt.throwOnFailure(obj);
                // Updated before delay so a suspended delay resumes into case 1 and not back into
                // the delay.
                this.label = 1;
                if (DelayKt.delay(1500L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The delay has finished; leaving the switch leads to the dispatcher switch below.
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 248));
        }
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
        DelayedRunnableBody body = new DelayedRunnableBody(this.$runnable, null);
        // Updated before withContext so the resume after the Runnable ran enters case 2 and
        // returns Unit instead of running it again.
        this.label = 2;
        if (CoroutineBuilders.withContext(dispatcher, body, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
