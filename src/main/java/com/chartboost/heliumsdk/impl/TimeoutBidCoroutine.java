/*
 * Suspend block that BiddingLoadCoordinator passes to withTimeout. It receives the timeout's
 * CoroutineScope, logs the placement with its timeout, and collects the bid flow with a
 * TimeoutBidCollector bound to that scope. Collection ends when the flow completes, when the
 * collector cancels the scope, or when the timeout fires. timeoutMillis is only logged here; the
 * caller enforces the timeout itself.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class TimeoutBidCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;

    /**
     * The scope this block runs in; create stores it so invokeSuspend can hand it to the collector
     * for cancellation.
     */
    private Object receiver;

    public final TaggedLogger logger;

    public final String placementName;

    public final long timeoutMillis;

    public final Flow<Result<BidResponse>> bidFlow;

    public final AdContext adContext;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TimeoutBidCoroutine timeoutBidCoroutine = new TimeoutBidCoroutine(this.logger, this.placementName, this.timeoutMillis,
                this.bidFlow, this.adContext, (Continuation) continuation);
        // Unlike the other fields, the receiver comes from the create call rather than the
        // constructor, so invoke must go through create before invokeSuspend.
        timeoutBidCoroutine.receiver = obj;
        return (Continuation<Unit>) (Continuation) timeoutBidCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TimeoutBidCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TimeoutBidCoroutine(TaggedLogger taggedLogger, String str, long j, Flow<Result<BidResponse>> flow, AdContext adContext, Continuation<? super TimeoutBidCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.logger = taggedLogger;
        this.placementName = str;
        this.timeoutMillis = j;
        this.bidFlow = flow;
        this.adContext = adContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
            TaggedLogger.log$default(this.logger, "",
                    StringBuildHelper.appendValueAndBuild(new StringBuilder().append(this.placementName)
                    .append(StringDecoder.decode(new byte[]{}, 152)), this.timeoutMillis, ']'), null, 4, null);
            Flow<Result<BidResponse>> flow = this.bidFlow;
            TimeoutBidCollector timeoutBidCollector = new TimeoutBidCollector<>(this.logger, this.placementName, this.adContext, coroutineScope);
            // The label moves to 1 before collect, so a suspended collection resumes in the branch
            // that only checks for failure.
            this.label = 1;
            if (flow.collect(timeoutBidCollector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            // A failure passed in on resume is rethrown to the caller; otherwise the block
            // completes with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 4));
        }
        return Unit.INSTANCE;
    }
}
