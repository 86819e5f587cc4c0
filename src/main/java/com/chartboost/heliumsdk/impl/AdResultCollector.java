/*
 * Handles each AdState emitted while an ad load is being watched, as the collector block used by
 * AdLoadCoroutine. Every state is logged. A state matching DISMISSED runs the StartAdRunnable and
 * an error state does not, but both end the collection by throwing CancellationException, which
 * AdLoadCoroutine catches. Any other state returns Unit, so collection continues.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.w.d.StringLoader;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdResultCollector extends SuspendLambda implements Function2<AdState, Continuation<? super Unit>, Object> {

    public final AdSessionHandler this$0;

    public final StartAdRunnable $loadStartRunnable;

    /**
     * The AdState handed to create, that is, the value currently being handled.
     */
    public Object L$0;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdResultCollector collector = new AdResultCollector(this.this$0, this.$loadStartRunnable, (Continuation) continuation);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(AdState adState, Continuation<? super Unit> continuation) {
        return ((AdResultCollector) (Object) create(adState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            // The block has no suspension point, so only label 0 is valid.
            throw new IllegalStateException(StringDecoder.decode(new byte[0], 111));
        }
        ResultUtils.throwOnFailure(obj);
        AdState adState = (AdState) this.L$0;
        TaggedLogger.beginMarker$default(AdSessionHandler.access$getLogger(this.this$0), StringDecoder.decode(new byte[0], 136), StringLoader.loadString(new byte[0], 98) + adState, null, 4, null);
        // A matching state starts the load task and ends the collection.
        if (adState.matches(AdState.DISMISSED)) {
            // The runnable runs before the exception is thrown, so the load is started even though
            // collection ends here.
            this.$loadStartRunnable.run();
            String message = StringDecoder.decode(new byte[0], 68);
            throw new CancellationException(message);
        }
        // An error ends the collection without starting the load.
        if (adState.isError()) {
            String message = StringDecoder.decode(new byte[0], 223);
            throw new CancellationException(message);
        }
        return Unit.INSTANCE;
    }

    public AdResultCollector(AdSessionHandler adSessionHandler, StartAdRunnable startAdRunnable, Continuation<? super AdResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = adSessionHandler;
        this.$loadStartRunnable = startAdRunnable;
    }
}
