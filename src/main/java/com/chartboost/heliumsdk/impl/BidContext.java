/*
 * Interface that pairs a loader flow of Result<BidResponse> with a separate result flow.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.flow.Flow;

/** What bids for a placement on a channel: its loader (the flow of its bids) and the flow of its results. */
public interface BidContext {
    Flow<Result<BidResponse>> getLoader();

    Flow<?> getResultFlow();
}
