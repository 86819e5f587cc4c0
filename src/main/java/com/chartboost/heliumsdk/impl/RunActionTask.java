/*
 * Implements a one-argument suspend lambda that runs ActionRunner, waits 700 ms and yields TRUE.
 * It uses the same label state machine as the delay-only task: state 0 runs the action and starts
 * the delay, state 1 resumes, and any other state throws.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RunActionTask extends SuspendLambdaBase
        implements Function1<Continuation<? super Boolean>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 244));
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The action runs before label changes, so it happens once per fresh instance; the
            // state-1 resume branch skips it.
            ActionRunner.INSTANCE.run();
            // label is set before delay is called so that a resume after suspension does not run
            // the action again.
            label = 1;
            // 等待 700 毫秒后完成
            if (Delays.delay(700L, this) == suspended) {
                return suspended;
            }
        }
        return Boolean.TRUE;
    }

    public RunActionTask(Continuation<? super RunActionTask> continuation) {
        super(1, (Continuation) continuation);
    }

    /**
     * Each call builds a fresh instance through create, so the template's label stays at 0 between
     * runs.
     */
    @Override
    public final Object invoke(Continuation<? super Boolean> continuation) {
        return ((RunActionTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RunActionTask((Continuation) continuation);
    }
}
