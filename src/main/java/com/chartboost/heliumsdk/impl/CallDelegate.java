/*
 * Body of a flow that runs one Retrofit call: each collection gets a fresh instance bound to its
 * collector, awaits the call, then emits the answer. label records how far a run got, so
 * invokeSuspend resumes at the right step after each suspension.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import retrofit2.Call;
import retrofit2.KotlinExtensions;

/** CallAdapter's flow body: awaits the call's answer and emits it; a failed call fails the flow. */
public final class CallDelegate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;
    public final CallAdapter adapter;
    private int label;
    private FlowCollector collector;

    public CallDelegate(Call call, CallAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.call = call;
        this.adapter = adapter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per collection, so concurrent collections never share label or collector.
        CallDelegate delegate = new CallDelegate(call, adapter, completion);
        delegate.collector = (FlowCollector) value;
        return (Continuation<Unit>) (Continuation) delegate;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((CallDelegate) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before awaiting so that, if await suspends, the resumption enters case 1
                // with the call's answer; otherwise the answer falls straight through.
                label = 1;
                result = KotlinExtensions.await(call, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the answer is here
            case 1:
                // A failed call arrives as a failure result and is rethrown here, which fails the
                // flow.
                ResultKt.throwOnFailure(result);
                // Set before emitting so that a resumption after a suspended emit lands in case 2,
                // which only rethrows a downstream failure.
                label = 2;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
