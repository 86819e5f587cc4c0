/*
 * Coroutine body that BatteryMonitor.publishState launches on the dispatcher from
 * PublishDispatcherHolder to post a ChargeState into the shared MutableLiveData. Unlike
 * NotifyListenersJob, it takes its value at construction.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatePublisher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Held by reference. applyLevel and applyCharging pass BatteryMonitor's one mutable state
     * object, so later setLevel or setCharging calls change what this posts.
     */
    public final BatteryMonitor.ChargeState state;

    @Override
    public final Object invokeSuspend(Object result) {
        // A label other than 0 means this non-suspending body is being resumed again.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 13));
        } else {
            ResultKt.throwOnFailure(result);
            // LiveData requires setValue on the main thread, so the dispatcher chosen in
            // publishState has to run this there.
            BatteryMonitor.getSharedLiveState().setValue(this.state);
            return Unit.INSTANCE;
        }
    }

    public StatePublisher(BatteryMonitor.ChargeState state, Continuation<? super StatePublisher> completion) {
        super(2, (Continuation) completion);
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Passes the same state reference on, so the coroutine that invoke creates posts the same
        // object.
        StatePublisher publisher = new StatePublisher(this.state, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) publisher;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((StatePublisher) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
