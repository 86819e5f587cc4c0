/*
 * Receives the outcome of generating a QueryInfo and records it in a QueryEntry. On success or
 * failure it lowers the shared PendingTaskCounter by one, so each callback accounts for exactly
 * one pending task.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {
    public PendingTaskCounter listener;
    public QueryEntry target;

    public QueryInfoCallback(QueryEntry queryEntry, PendingTaskCounter pendingTaskCounter) {
        this.listener = pendingTaskCounter;
        this.target = queryEntry;
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onSuccess(QueryInfo queryInfo) {
        // The entry is filled before the counter drops, so the result is stored by the time the
        // count goes down.
        this.target.queryInfo = queryInfo;
        this.listener.decrement();
    }

    @Override // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onFailure(String str) {
        // Failure stores the error message in place of a QueryInfo, yet still decrements the
        // counter.
        this.target.error = str;
        this.listener.decrement();
    }
}
