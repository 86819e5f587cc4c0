/*
 * Watches an ad that is on screen, launched by AdShowViewConsumer, by collecting the show
 * request's state flow with an AdShowCancelCollector. Unlike the load and show coroutines, it
 * passes no predicate argument and has no try/catch. The CancellationException the collector
 * throws on an error therefore propagates out of invokeSuspend and ends this coroutine.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdShowViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final AdShowRequest $showRequest;

    public final AdScreen $screen;

    /**
     * 0 before collection starts, 1 after collect has suspended; any other value throws.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // There is no L$0 field here: the scope argument is dropped, and only the request and the
        // screen are carried over.
        return (Continuation<Unit>) (Continuation) new AdShowViewCoroutine(this.$showRequest, this.$screen, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdShowViewCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], 37));
            }
            // Resumed after collect suspended; a failure, such as the collector's
            // CancellationException, is rethrown here.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow<AdState> flow = this.$showRequest.getFlow();
            AdShowCancelCollector collector = new AdShowCancelCollector(this.$screen, null);
            // Set before collect so that a suspension resumes in the label 1 branch.
            this.label = 1;
            if (FlowCollectors.collect$default(flow, null, collector, this, 1, null) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    public AdShowViewCoroutine(AdShowRequest adShowRequest, AdScreen screen, Continuation<? super AdShowViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$showRequest = adShowRequest;
        this.$screen = screen;
    }
}
