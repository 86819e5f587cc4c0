/*
 * Coroutine that onAdReceived launches for an accepted ad. It suspends in processAd, which waits
 * for the bid timer and queues the ad. When that finishes, it stops if the load is done; otherwise
 * it restarts the refresh timer and reports AD_LOADED with the ad.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class LoadCallbackCoroutine extends SuspendBlock implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
    public final AdContext ad;
    public int label;
    public final AdRequestController2 controller;
    public final LoadCallback loadCallback;

    public LoadCallbackCoroutine(AdRequestController2 qq, AdContext adContext, LoadCallback callback, Continuation<? super LoadCallbackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = qq;
        this.ad = adContext;
        this.loadCallback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same controller, ad and callback bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new LoadCallbackCoroutine(this.controller, this.ad, this.loadCallback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(LaunchScope scope, Continuation<? super Unit> continuation) {
        return ((LoadCallbackCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultChecks.throwOnFailure(obj);
            AdRequestController2 qq = this.controller;
            AdContext adContext = this.ad;
            // Label is set before the suspending call so a resume goes to the branch that only
            // checks the result.
            this.label = 1;
            if (qq.processAd(adContext, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultChecks.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 122));
        }
        // Checked after the auction rather than before, so a timer takeover during the wait
        // suppresses the AD_LOADED report.
        if (LoadCallback.isLoadDone(this.loadCallback)) {
            return Unit.INSTANCE;
        }
        this.controller.restartRefreshTimer();
        AdRequestReporter.companion(AdRequestReporter.instance.getInstance(), PlacementMapper.toTimeoutProvider(this.controller.getPlacement()), this.controller.getPlacement(), EventType.AD_LOADED, this.controller.getAdIdString(), this.controller.getAdRequest(), this.ad, PlacementMapper.toPlacementInfo(this.controller.getPlacement()), null, 128, null);
        return Unit.INSTANCE;
    }
}
