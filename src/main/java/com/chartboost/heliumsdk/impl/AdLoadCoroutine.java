/*
 * Runs the load side of an ad session as the coroutine body launched by AdSessionHandler.load. It
 * collects the request's state flow through FlowCollectors.collect, passing the CancelSignal
 * predicate and an AdResultCollector that starts the load task when a matching state arrives.
 * invokeSuspend is a two-state machine that resumes at label 1 after a suspension. Any throwable
 * from the collection, including the CancellationException the collector throws to stop, is
 * caught, so the coroutine completes with Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Captured request whose flow is collected; create copies it into each new instance.
     */
    public final AdRequest $successAdRequest;

    /**
     * Holds the CoroutineScope passed to create; it is read back at label 0.
     */
    private Object L$0;
    /**
     * Resume point: 0 before collection starts, 1 once collection has been entered; invokeSuspend
     * rejects any other value.
     */
    public int label;
    public final AdSessionHandler this$0;
    public final StartAdRunnable $loadStartRunnable;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance carrying the same captured handler, request and
        // runnable, so label and L$0 are not shared between runs.
        AdLoadCoroutine coroutine = new AdLoadCoroutine(this.$successAdRequest, this.this$0, this.$loadStartRunnable, (Continuation) continuation);
        coroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdLoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        collected: {
            Throwable error;
            if (state != 0) {
                if (state != 1) {
                    // Only labels 0 and 1 exist, so a resume with any other label throws.
                    throw new IllegalStateException(StringDecoder.decode(new byte[0], 23));
                }
                try {
                    // After a suspension, a failed collection arrives as a failure result and is
                    // rethrown here, so the catch below handles it the same way as one thrown at
                    // label 0.
                    ResultUtils.throwOnFailure(obj);
                    break collected;
                } catch (Throwable e) {
                    error = e;
                }
            } else {
                ResultUtils.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.L$0;
                AdRequest request = this.$successAdRequest;
                AdSessionHandler handler = this.this$0;
                StartAdRunnable loadStartRunnable = this.$loadStartRunnable;
                try {
                    Flow flow = request.getFlow();
                    Function2 predicate = CancelSignal.INSTANCE.getPredicate();
                    AdResultCollector collector = new AdResultCollector(handler, loadStartRunnable, null);
                    // The label is set before collect is called, so that if collect suspends, the
                    // next invokeSuspend resumes in the label 1 branch instead of starting a
                    // second collection.
                    this.label = 1;
                    // collect returns COROUTINE_SUSPENDED when it has to wait; returning that
                    // marker hands control back to the coroutine machinery, which calls
                    // invokeSuspend again when collection completes.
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

    public AdLoadCoroutine(AdRequest request, AdSessionHandler adSessionHandler, StartAdRunnable startAdRunnable, Continuation<? super AdLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$successAdRequest = request;
        this.this$0 = adSessionHandler;
        this.$loadStartRunnable = startAdRunnable;
    }
}
