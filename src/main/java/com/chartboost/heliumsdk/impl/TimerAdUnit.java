/*
 * Ad unit that refreshes on a timer inside a coroutine. start launches LaunchBlock in the unit's
 * scope and keeps the Job. LaunchBlock calls delay once, with the clock's now() value as the
 * interval. delay calls update, suspends for that interval, then calls itself with the same
 * interval. stop cancels the stored Job, which ends the loop at its current suspension.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class TimerAdUnit extends BaseAdUnit {
    private Job job;

    @Override
    public void start() {
        // Each start replaces the stored Job, so stop only cancels the job from the most recent
        // start.
        this.job = CoroutineBuilders.launch$default(getScope(), null, null, new LaunchBlock(null), 3, null);
    }

    @Override
    public void stop() {
        Job cancellableJob = this.job;
        if (cancellableJob != null) {
            // Cancelling makes the pending coroutine delay throw CancellationException, which ends
            // the refresh loop.
            cancellableJob.cancel(null);
        }
    }

    @Override
    public Type getType() {
        return Type.TIMER;
    }

    /**
     * Lets the inner continuation class call the private delay method.
     */
    public static final Object access$delay(TimerAdUnit timerAdUnit, long j, Continuation continuation) {
        return timerAdUnit.delay(j, continuation);
    }

    // Repeats forever: refreshes, waits for the given interval, then calls itself again.
    private final Object delay(long j, Continuation<? super Unit> continuation) {
        DelayContinuation delayContinuation;
        Object coroutine_suspended;
        TimerAdUnit timerAdUnit;
        // A continuation with the high bit set is being resumed through invokeSuspend, so its
        // saved state is reused after the bit is cleared; any other continuation is a new caller
        // and gets a fresh DelayContinuation wrapping it.
        if (continuation instanceof DelayContinuation
                && (((DelayContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            delayContinuation = (DelayContinuation) continuation;
            delayContinuation.label -= Integer.MIN_VALUE;
        } else {
            delayContinuation = new DelayContinuation(continuation);
        }
        Object obj = delayContinuation.result;
        coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = delayContinuation.label;
        // Label 0 is a fresh call: refresh, save this unit and the interval, then suspend for j
        // milliseconds. If the wait does not suspend (for example j = 0 returns at once), control
        // falls straight through to the next round.
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            update();
            delayContinuation.instance = this;
            delayContinuation.time = j;
            delayContinuation.label = 1;
            if (DelayKt.delay(j, delayContinuation) == coroutine_suspended) {
                return coroutine_suspended;
            }
            timerAdUnit = this;
        } else if (i == 1) {
            j = delayContinuation.time;
            timerAdUnit = (TimerAdUnit) delayContinuation.instance;
            ResultUtils.throwOnFailure(obj);
        } else if (i == 2) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 229));
        }
        // Clears the saved unit and marks label 2. The recursive call sees no high bit and wraps
        // this continuation in a new one, so the chain grows by one continuation per round.
        delayContinuation.instance = null;
        delayContinuation.label = 2;
        // A result other than suspended means the nested rounds finished, so this round completes
        // too.
        if (timerAdUnit.delay(j, delayContinuation) != coroutine_suspended) {
            return Unit.INSTANCE;
        }
        return coroutine_suspended;
    }

    /**
     * State of one delay round: result holds the resume value, label holds the step plus a high
     * resume bit, and instance and time hold the unit and interval saved across the wait.
     */
    final class DelayContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public Object instance;
        public long time;

        public DelayContinuation(Continuation continuation) {
            super(continuation);
        }

        // Resumes the loop with the stored state.
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the high bit lets delay recognise this object as its own resumed state
            // rather than as a new caller.
            this.label |= Integer.MIN_VALUE;
            return TimerAdUnit.access$delay(TimerAdUnit.this, 0L, this);
        }
    }

    /**
     * Coroutine body launched by start; label 0 starts the loop, and label 1 is the resume after
     * delay finishes.
     */
    final class LaunchBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        public LaunchBlock(Continuation<? super LaunchBlock> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            // Builds a fresh copy for the scope and runs it from label 0.
            return ((LaunchBlock) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LaunchBlock((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultUtils.throwOnFailure(obj);
                TimerAdUnit timerAdUnit = TimerAdUnit.this;
                // The clock's now() result is passed as the refresh interval in milliseconds.
                long now = DeviceChecker.INSTANCE.getClock().now();
                this.label = 1;
                if (timerAdUnit.delay(now, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 39));
            }
            return Unit.INSTANCE;
        }
    }
}
