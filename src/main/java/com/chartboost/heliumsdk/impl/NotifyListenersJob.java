/*
 * Coroutine body that BatteryMonitor.applyCharging launches in its scope only when shouldNotify is
 * true. It dispatches the shared ListenerNotifier over the registered ChargeListeners.
 * applyCharging calls notifier.setLevel before launching, and the value is read when the job runs,
 * not captured at launch.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotifyListenersJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension points, so a label other than 0 means it is being resumed a
        // second time, and that is rejected.
        if (this.label != 0) {
            throw new IllegalStateException(ByteStringDecoder.decode(new byte[]{}, 16));
        } else {
            ResultKt.throwOnFailure(result);
            BatteryMonitor.getListeners().dispatch(BatteryMonitor.getNotifier());
            return Unit.INSTANCE;
        }
    }

    public NotifyListenersJob(Continuation<? super NotifyListenersJob> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        NotifyListenersJob job = new NotifyListenersJob((Continuation) completion);
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds a fresh instance through create and runs its body at once with Unit as the
        // result.
        return ((NotifyListenersJob) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
