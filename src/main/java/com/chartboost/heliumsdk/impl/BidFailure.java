/*
 * A loaded bid request that also carries an int failure code, fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

/** A bid that could not be shown, with the code of its failure. */
public class BidFailure extends LoadedBidRequest {
    private final int code;

    public BidFailure(AdContext ad, AdRequest2 placement, String loadId, int code) {
        super(ad, placement, loadId);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
