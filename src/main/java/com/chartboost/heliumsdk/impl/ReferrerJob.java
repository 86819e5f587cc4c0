/*
 * Runs a coroutine that pulls the install referrer flow from a ReferrerSource and collects it.
 * Each emitted InstallReferrerData goes to a ReferrerStep bound to the same TrackingService.
 * TrackingService.initialize creates this job with a null completion and launches it through
 * CoroutineRunner. Both invoke and create build a fresh copy that carries the same referrer and
 * service.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Collects install referrer data and hands each value to {@link ReferrerStep}.
 */
public final class ReferrerJob extends SuspendBlock implements Function1<Object, Object> {

    /**
     * Resume point of the state machine: 0 before collection starts and 1 once collect has been
     * called. A resumed call therefore lands in the case that only rethrows a failed result.
     */
    public int label;

    public final ReferrerSource referrer;

    public final TrackingService service;

    @Override
    public Object invoke(Object completion) {
        return new ReferrerJob(this.referrer, this.service, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                kotlinx.coroutines.flow.Flow<InstallReferrerData> input = this.referrer.fetchReferrer();
                ReferrerStep step = new ReferrerStep(this.service, null);

                this.label = 1;
                // The label is set before collect so that, if collection suspends, the later
                // resume enters case 1 and not case 0, which would fetch and collect the flow a
                // second time.
                if (StreamCollector.collect(input, null, step, this, 1, null) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 is a state this machine never sets, so it fails at
                // once.
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 172));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReferrerJob(this.referrer, this.service, (Continuation) completion);
    }

    public ReferrerJob(ReferrerSource referrer, TrackingService service,
            Continuation<? super ReferrerJob> completion) {
        super(1, (Continuation) completion);
        this.referrer = referrer;
        this.service = service;
    }
}
