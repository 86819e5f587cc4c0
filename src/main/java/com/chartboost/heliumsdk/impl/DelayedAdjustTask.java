/*
 * A hand-written coroutine state machine that waits one second, then resumes Adjust on the IO
 * context, waits two more seconds, then pauses Adjust on the IO context. label2 stores the point
 * the next invokeSuspend call continues from. Each case falls through to the next when its call
 * finishes without suspending, so one call can run the whole sequence. create builds a fresh
 * instance per start, and invoke runs it with Unit as the first result.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedAdjustTask extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 at start, 1 after the first delay, 2 after the resume task, 3 after the
     * second delay, 4 after the pause task.
     */
    public int label2;

    // Waits, resumes Adjust, waits again, then pauses Adjust.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label2) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // Set before delaying so that the resumed call enters case 1 and skips the first
                // delay.
                this.label2 = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultChecks.throwOnFailure(result);
                CoroutineDispatcher dispatcherHolder = DispatcherHolder.defaultDispatcher;
                CoroutineContext ioContext = DispatcherHolder.io;
                ResumeAdjustTask resumeTask = new ResumeAdjustTask(null);
                this.label2 = 2;
                // Suspends until ResumeAdjustTask has finished on the IO context; on resumption,
                // case 2 picks up from here.
                if (CoroutineBuilders.withContext(ioContext, resumeTask, this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultChecks.throwOnFailure(result);
                long pauseDelay = 2000L;
                Continuation<?> continuation = this;
                this.label2 = 3;
                if (DelayKt.delay(pauseDelay, (Continuation) continuation) == suspended) {
                    return suspended;
                }
            case 3:
                ResultChecks.throwOnFailure(result);
                break;
            case 4:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any label outside 0 to 4 means the machine was resumed in a state it never sets.
                throw new IllegalStateException(StringDecoder2.decode(new byte[0], 118));
        }

        // Case 3 breaks out to here after the two-second wait, so the pause runs only after the
        // resume task and both delays.
        CoroutineDispatcher holder = DispatcherHolder.defaultDispatcher;
        CoroutineContext context = DispatcherHolder.io;
        PauseAdjustTask pauseTask = new PauseAdjustTask(null);
        // Label 4 makes a resumed call return Unit at once instead of starting the pause task
        // again.
        this.label2 = 4;
        if (CoroutineBuilders.withContext(context, pauseTask, this) == suspended) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }

    public DelayedAdjustTask(Continuation<? super DelayedAdjustTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedAdjustTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke builds a new instance through create, so the sequence always starts from
        // label 0.
        return ((DelayedAdjustTask) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
