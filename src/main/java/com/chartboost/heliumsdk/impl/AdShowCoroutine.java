/*
 * Runs the show side of an ad session, launched by AdSessionHandler.show. It collects the
 * request's state flow with the CancelSignal predicate and an AdShowStateCollector, which opens
 * the ad screen once the state is READY. invokeSuspend is a two-state machine: label 0 starts the
 * collection, and label 1 resumes after it has suspended. Any throwable from the collection,
 * including the CancellationException the collector uses to stop, is caught and wrapped, so the
 * coroutine still completes with Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdRequest $request;

    /**
     * The CoroutineScope passed to create; it is read back only at label 0.
     */
    private Object L$0;
    /**
     * 0 before collection starts, 1 after collection has been entered and suspended; other values
     * throw.
     */
    public int label;
    public final AdSessionHandler this$0;
    public final AdShowRequest $showRequest;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per invocation keeps label and L$0 separate between runs, while reusing
        // the captured request, handler and show request.
        AdShowCoroutine coroutine = new AdShowCoroutine(this.$request, this.this$0, this.$showRequest, (Continuation) continuation);
        coroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdShowCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        collected: {
            Throwable error;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[0], 127));
                }
                try {
                    // A failure delivered on resume is rethrown here, so the catch below treats it
                    // the same as one thrown at label 0.
                    ResultUtils.throwOnFailure(obj);
                    break collected;
                } catch (Throwable e) {
                    error = e;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                AdRequest request = this.$request;
                AdSessionHandler handler = this.this$0;
                AdShowRequest showRequest = this.$showRequest;
                try {
                    Flow flow = request.getFlow();
                    Function2 predicate = CancelSignal.INSTANCE.getPredicate();
                    AdShowStateCollector collector = new AdShowStateCollector(handler, request, showRequest, null);
                    // Set before collect so that a suspension resumes in the label 1 branch
                    // instead of starting a second collection.
                    this.label = 1;
                    // The suspension marker is passed straight back, and the coroutine machinery
                    // calls invokeSuspend again when collection completes.
                    if (FlowCollectors.collect(flow, predicate, collector, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break collected;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Failures of the collection are wrapped and not rethrown.
            ResultUtils.createFailure(error);
        }
        return Unit.INSTANCE;
    }

    public AdShowCoroutine(AdRequest request, AdSessionHandler adSessionHandler, AdShowRequest adShowRequest, Continuation<? super AdShowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$request = request;
        this.this$0 = adSessionHandler;
        this.$showRequest = adShowRequest;
    }
}
