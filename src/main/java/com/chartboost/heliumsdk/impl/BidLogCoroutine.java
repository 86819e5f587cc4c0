/*
 * Coroutine body launched by BiddingLoadCoordinator.startBidLogging that ties a bid context's
 * loader to a placement while that context's result flow is being collected. On first run it looks
 * up the channel's registry entry, registers the loader under the ad request's placement name and
 * logs the request. It then collects the result flow with a BidLogCollector, which sets that
 * placement's loader to null on each emission. The label field drives the suspend state machine: 0
 * starts the work, 1 resumes after collect suspended, and any other value throws.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class BidLogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * Keeps the registry entry across the suspension in collect; it is written just before label
     * becomes 1 and read back on resume.
     */
    public Object savedEntry;

    public int label;

    public final String channelName;

    public final AdRequest adRequest;

    public final BidContext parallelLoader;

    public final TaggedLogger logger;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh coroutine from the same captured channel name, request, bid context and
        // logger; the scope argument is not stored because the body never uses a receiver.
        return (Continuation<Unit>) (Continuation) new BidLogCoroutine(this.channelName, this.adRequest, this.parallelLoader,
                this.logger, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BidLogCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public BidLogCoroutine(String str, AdRequest adRequest, BidContext parallelLoader, TaggedLogger taggedLogger, Continuation<? super BidLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.channelName = str;
        this.adRequest = adRequest;
        this.parallelLoader = parallelLoader;
        this.logger = taggedLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ChannelRegistry.Entry entry = ChannelRegistry.INSTANCE.getEntry(this.channelName);
            AdRequest adRequest = this.adRequest;
            BidContext parallelLoader = this.parallelLoader;
            TaggedLogger taggedLogger = this.logger;
            // The loader must be registered before collection starts, because the collector's
            // first emission replaces it with null.
            entry.setLoader(adRequest.getPlacementName(), parallelLoader.getLoader());
            String tag = StringLoader.loadString(new byte[]{}, 193);
            StringBuilder builder = new StringBuilder().append(adRequest);
            TaggedLogger.log$default(taggedLogger, tag,
                    StringBuildHelper.appendAndBuild(new byte[]{}, 111, builder), null, 4, null);
            Flow resultFlow = parallelLoader.getResultFlow();
            BidLogCollector bidLogCollector = new BidLogCollector<>(entry, adRequest, taggedLogger);
            this.savedEntry = entry;
            // The label is set before collect so that, if collect suspends, the next invokeSuspend
            // call takes the resume branch instead of registering the loader again.
            this.label = 1;
            if (resultFlow.collect(bidLogCollector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            ChannelRegistry.Entry entry = (ChannelRegistry.Entry) this.savedEntry;
            // Rethrows a failure passed in on resume; a successful resume means the result flow
            // finished, and the coroutine ends with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 102));
        }
        return Unit.INSTANCE;
    }
}
