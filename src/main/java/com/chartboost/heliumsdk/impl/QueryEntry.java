/*
 * Keyed by a fixed ad unit id; queryInfo and error are public fields that start null until set.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.gms.ads.query.QueryInfo;

/** The bidding signal of one ad unit: its query info, or the error generating it gave. */
public class QueryEntry extends RegistryEntry {
    public final String adUnitId;
    public QueryInfo queryInfo;
    public String error;

    public QueryEntry(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
