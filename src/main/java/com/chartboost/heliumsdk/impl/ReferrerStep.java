/*
 * Per-item action for the referrer flow that ReferrerJob collects. Each emitted value is logged
 * and stored through TrackingService.setUserProperty. The instance ReferrerJob builds carries no
 * data; invoke and create make a fresh copy holding the emitted value. invokeSuspend never
 * suspends, so each item finishes in a single call.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Logs the received referrer data and stores referrer and install time as user properties.
 */
public final class ReferrerStep extends SuspendBlock implements Function2<Object, Object, Object> {

    /**
     * Holds the emitted item for this copy. It is null on the template instance, so invokeSuspend
     * only works on copies made by invoke or create.
     */
    public Object data;

    public final TrackingService service;

    @Override
    public Object invoke(Object p1, Object p2) {
        InstallReferrerData value = (InstallReferrerData) p1;
        ReferrerStep step = new ReferrerStep(this.service, (Continuation) p2);
        step.data = value;
        Unit unit = Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        InstallReferrerData data = (InstallReferrerData) this.data;

        TaggedLogger.beginMarker(TokenStore.INSTANCE, StringTable.lookup(new byte[]{}, 77),
                StringTable.lookup(new byte[]{}, 96) + data, null, 4, null);

        this.service.setUserProperty(StringTable.lookup(new byte[]{}, 121), data.getReferrer());
        // setUserProperty takes only strings, so the install time is converted with String.valueOf
        // before it is stored.
        this.service.setUserProperty(StringTable.lookup(new byte[]{}, 53),
                String.valueOf(data.getInstallTime()));

        return Unit.INSTANCE;
    }

    public ReferrerStep(TrackingService service, Continuation<? super ReferrerStep> completion) {
        super(2, (Continuation) completion);
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ReferrerStep step = new ReferrerStep(this.service, (Continuation) completion);
        step.data = value;
        return (Continuation<Unit>) (Continuation) step;
    }
}
