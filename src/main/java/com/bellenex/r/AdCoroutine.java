/*
 * Implements a suspend lambda whose body only completes. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. There are no suspension points, so label stays 0 and
 * the first resume either rethrows a failed incoming result through throwOnFailure or returns
 * Unit. A resume with any other label throws IllegalStateException.
 */
package com.bellenex.r;

import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public AdCoroutine(Continuation<? super AdCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 33));
        }
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The result is Unit as soon as the call returns, since the body never suspends.
        return ((AdCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
