/*
 * Reacts to each AdState while an ad waits to be shown, as the collector used by AdShowCoroutine.
 * States other than READY pass through, except errors, which end collection by throwing
 * CancellationException. READY builds an AdShowViewConsumer and wraps it in a new AdScreen. It
 * then launches that screen through FragmentHostActivity's launcher, logs the placement name and
 * throws CancellationException, so each collection opens the screen at most once.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.uhl.FragmentHostActivity;
import com.w.d.StringLoader;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdShowStateCollector extends SuspendLambda implements Function2<AdState, Continuation<? super Unit>, Object> {

    public final AdSessionHandler this$0;

    public final AdRequest $request;

    public final AdShowRequest $showRequest;

    /**
     * The AdState passed to create, that is, the state being handled.
     */
    public Object L$0;
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AdShowStateCollector collector = new AdShowStateCollector(this.this$0, this.$request, this.$showRequest, (Continuation) continuation);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(AdState adState, Continuation<? super Unit> continuation) {
        return ((AdShowStateCollector) (Object) create(adState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringLoader.loadString(new byte[0], 243));
        }
        ResultUtils.throwOnFailure(obj);
        AdState adState = (AdState) this.L$0;
        // READY is compared by identity; every other state, error or not, is handled inside this
        // branch.
        if (adState != AdState.READY) {
            if (adState.isError()) {
                String message = StringLoader.loadString(new byte[0], 115);
                throw new CancellationException(message);
            }
            // Any state other than READY or an error keeps the collection running.
            return Unit.INSTANCE;
        }
        // The ad is ready: open the screen that hosts it, then stop collecting.
        AdShowViewConsumer consumer = new AdShowViewConsumer(this.$showRequest, this.this$0);
        AdScreen screen = AdScreen.Companion.newInstance(consumer);
        FragmentHostActivity.FragmentLauncher launcher = FragmentHostActivity.launcher;
        // The screen is launched in the context the launcher resolves; the consumer inside it
        // later receives the screen and its container view.
        launcher.launch(launcher.resolveContext(), screen);
        TaggedLogger.beginMarker$default(AdSessionHandler.access$getLogger(this.this$0), StringDecoder.decode(new byte[0], 122), StringDecoder.decode(new byte[0], 119) + this.$request.getSpec().getPlacementName(), null, 4, null);
        String message = StringLoader.loadString(new byte[0], 174);
        // Ends the collection after the screen has been launched; AdShowCoroutine catches this
        // exception.
        throw new CancellationException(message);
    }

    public AdShowStateCollector(AdSessionHandler adSessionHandler, AdRequest request, AdShowRequest adShowRequest, Continuation<? super AdShowStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = adSessionHandler;
        this.$request = request;
        this.$showRequest = adShowRequest;
    }
}
