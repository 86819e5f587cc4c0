/*
 * Collector that TimeoutBidCoroutine runs over a placement's bid flow while BiddingLoadCoordinator
 * waits under a timeout. Each successful bid is logged with its delay and the context's maximum
 * delay. A bid that is acceptable or expired cancels the waiting scope, so the wait ends before
 * the timeout. Failed results are ignored and collection goes on.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimeoutBidCollector<T> implements FlowCollector {

    public final TaggedLogger logger;

    public final String placementName;

    public final AdContext adContext;

    public final CoroutineScope scope;

    public TimeoutBidCollector(TaggedLogger logger, String placementName, AdContext adContext, CoroutineScope scope) {
        this.logger = logger;
        this.placementName = placementName;
        this.adContext = adContext;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emission is a Result wrapper. Its value is a Result.Failure for a failed bid, which
        // is skipped without logging.
        Object value = ((Result) obj).value;
        if (!(value instanceof Result.Failure)) {
            ResultKt.throwOnFailure(value);
            BidResponse bidResponse = (BidResponse) value;
            TaggedLogger taggedLogger = this.logger;
            StringBuilder builder = new StringBuilder()
                    .append(StringLoader.loadString(new byte[]{}, 164)).append(this.placementName)
                    .append(StringLoader.loadString(new byte[]{}, 224))
                    .append(bidResponse.getDelay()).append(StringLoader.loadString(new byte[]{}, 207))
                    .append(this.adContext.getMaxDelay());
            TaggedLogger.log$default(taggedLogger, "", StringBuildHelper.appendAndBuild(new byte[]{}, 132, builder), null, 4,
                    null);
            // Stop waiting once the bid is within the allowed delay or has expired
            if (bidResponse.getDelay() <= this.adContext.getMaxDelay() || bidResponse.isExpired()) {
                // For example, a delay of 200 against a maximum of 500 cancels here. A delay of
                // 800 against 500 keeps collecting unless that bid has expired.
                AdScopeFactory.cancelScope(this.scope, null);
            }
        }
        return Unit.INSTANCE;
    }
}
