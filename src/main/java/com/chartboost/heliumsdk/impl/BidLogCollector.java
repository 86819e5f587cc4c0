/*
 * Collects emissions of a bid context's result flow and ignores the emitted value itself. For each
 * emission it calls setLoader on the channel registry entry with the request's placement name and
 * a null loader. When that call returns a non-null value, it logs the ad request under a decoded
 * tag. Either way, the emission completes with Unit.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BidLogCollector<T> implements FlowCollector {

    public final ChannelRegistry.Entry entry;

    public final AdRequest adRequest;

    public final TaggedLogger logger;

    public BidLogCollector(ChannelRegistry.Entry cache, AdRequest bidder, TaggedLogger logger) {
        this.entry = cache;
        this.adRequest = bidder;
        this.logger = logger;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (this.entry.setLoader(this.adRequest.getPlacementName(), null) != null) {
            TaggedLogger taggedLogger = this.logger;
            String tag = StringDecoder.decode(new byte[]{}, 43);
            StringBuilder builder = new StringBuilder().append(this.adRequest);
            TaggedLogger.log$default(taggedLogger, tag,
                    StringBuildHelper.appendTailAndBuild(new byte[]{}, 71, builder), null, 4, null);
        }
        return Unit.INSTANCE;
    }
}
