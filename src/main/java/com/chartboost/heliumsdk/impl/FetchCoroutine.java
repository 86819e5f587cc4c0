package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class FetchCoroutine extends Ou30070IIQ081Iu3007
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ParallelLoader loader;
    public final Object index;
    public final LoadRequest request;

    public FetchCoroutine(ParallelLoader parallelLoader, Object obj, LoadRequest loadRequest, Continuation<? super FetchCoroutine> continuation) {
        super(2, continuation);
        this.loader = parallelLoader;
        this.index = obj;
        this.request = loadRequest;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchCoroutine(this.loader, this.index, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FetchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Flow page = ParallelLoader.fetchPage(this.loader, ((Number) this.index).intValue());
            FetchCollector<Object> flowCollector = new FetchCollector<>(this.loader, this.index, this.request);
            this.label = 1;
            if (page.collect(flowCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, 85));
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
