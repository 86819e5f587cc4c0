/*
 * A one-step coroutine body that logs through the shared logger of MainDispatcherHolder and then
 * calls Adjust.onResume. It has no suspension point, so a single invokeSuspend call does all the
 * work and returns Unit. create makes a fresh instance for each run and invoke starts it;
 * DelayedAdjustTask runs it on the IO context.
 */
package com.chartboost.heliumsdk.impl;

import com.adjust.sdk.Adjust;
import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeAdjustTask extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only state 0 is valid; it is never advanced, because the body cannot suspend.
     */
    public int label2;

    @Override
    public final Object invokeSuspend(Object result) {
        // A nonzero label means this block was resumed after it had already run.
        if (this.label2 == 0) {
            // A failed result from the caller is rethrown before anything is logged or resumed.
            ResultChecks.throwOnFailure(result);
            TaggedLogger.log$default(MainDispatcherHolder.INSTANCE.getLogger(), StringLoader.loadString(new byte[0], 241), StringLoader.loadString(new byte[0], 240), null, 4, null);
            Adjust.onResume();
        } else {
            throw new IllegalStateException(StringDecoder2.decode(new byte[0], 119));
        }

        return Unit.INSTANCE;
    }

    public ResumeAdjustTask(Continuation<? super ResumeAdjustTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumeAdjustTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call works on a new instance, so the label is 0 on entry.
        return ((ResumeAdjustTask) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
