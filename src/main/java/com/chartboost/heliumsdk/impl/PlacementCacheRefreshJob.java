/*
 * One-step coroutine that loadValue launches on the IO dispatcher, so that PlacementCache.refresh,
 * with its store read and possible fetch launch, runs off the caller's thread.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlacementCacheRefreshJob extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final String placement;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is valid, and any other label throws
        // IllegalStateException.
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 128));
        }
        ResultChecks.throwOnFailure(obj);
        PlacementCache.INSTANCE.refresh(this.placement);
        return Unit.INSTANCE;
    }

    public PlacementCacheRefreshJob(String str, Continuation<? super PlacementCacheRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.placement = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies the placement into a new instance, and invoke then runs that instance once
        // with Unit as the starting result.
        return (Continuation<Unit>) (Continuation) new PlacementCacheRefreshJob(this.placement, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope taskScope, Continuation<? super Unit> continuation) {
        return ((PlacementCacheRefreshJob) (Object) create(taskScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
