/*
 * A coroutine body passed as the per-value action when the config flow is collected; it ignores
 * each emitted value, so collecting only drives the flow to run. invoke creates a fresh instance
 * for every value and runs it at once.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectAction extends SuspendLambda implements Function2<EncodedStrings, Continuation<? super Unit>, Object> {
    public int label;

    public CollectAction(Continuation<? super CollectAction> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                // The emitted value never reaches this method: create discards obj, and invoke
                // passes Unit here.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default: {
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 222));
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new CollectAction((Continuation) $completion);
    }

    @Override
    public final Object invoke(EncodedStrings value, Continuation<? super Unit> continuation) {
        return ((CollectAction) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
