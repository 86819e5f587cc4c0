/*
 * Watches the states of an ad that is already on screen, as the collector used by
 * AdShowViewCoroutine. States that are not errors return Unit, and collection continues. The first
 * error closes the screen, if there is one, and throws CancellationException to end the
 * collection. The screen is captured at construction, and create copies it into each instance.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.w.d.StringLoader;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdShowCancelCollector extends SuspendLambda implements Function2<AdState, Continuation<? super Unit>, Object> {

    /**
     * May be null; invokeSuspend checks it before closing.
     */
    public final AdScreen $screen;

    public Object L$0;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdShowCancelCollector collector = new AdShowCancelCollector(this.$screen, (Continuation) continuation);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(AdState adState, Continuation<? super Unit> continuation) {
        return ((AdShowCancelCollector) (Object) create(adState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            // No suspension point exists, so only label 0 is valid.
            throw new IllegalStateException(StringLoader.loadString(new byte[0], 31));
        }
        ResultUtils.throwOnFailure(obj);
        // On error the shown screen is closed and the collection ends.
        if (((AdState) this.L$0).isError()) {
            AdScreen screen = this.$screen;
            if (screen != null) {
                screen.close();
            }
            String message = StringDecoder.decode(new byte[0], 184);
            // The exception is thrown rather than returned so that collection stops after the
            // first error; AdShowViewCoroutine does not catch it.
            throw new CancellationException(message);
        }
        return Unit.INSTANCE;
    }

    public AdShowCancelCollector(AdScreen screen, Continuation<? super AdShowCancelCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$screen = screen;
    }
}
