/*
 * Per-value action for the Boolean flow that TrackingService's session coroutine collects. invoke
 * ignores the value and runs a fresh copy, so every emission, true or false, triggers the same
 * delayed send.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Waits 100 ms, then lets the tracking backend send its pending events.
 */
public final class SessionDelay extends SuspendBlock implements Function2<Object, Object, Object> {

    /**
     * 0 before the delay, 1 after resuming from it, 2 after resuming from sendPending. Case 1
     * falls through to the backend step, while case 2 returns at once.
     */
    public int label;

    public final TrackingService service;

    @Override
    public Object invoke(Object p1, Object p2) {
        return new SessionDelay(this.service, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                // Setting label 1 first means a suspended delay resumes in case 1, which then
                // continues to the backend lookup below.
                if (kotlinx.coroutines.DelayKt.delay(100L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label is a state this machine never sets.
                throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 229));
        }

        TrackingBackend backend = this.service.getService();
        // With no backend the label stays 1 and the call ends with Unit, skipping the send.
        if (backend != null) {
            this.label = 2;
            if (backend.sendPending(this) == suspended) {
                return suspended;
            }
        }

        return Unit.INSTANCE;
    }

    public SessionDelay(TrackingService service, Continuation<? super SessionDelay> completion) {
        super(2, (Continuation) completion);
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SessionDelay(this.service, (Continuation) completion);
    }
}
