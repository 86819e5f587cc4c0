/*
 * A callback interface with one method per show outcome, each handed the BidRequest involved; only
 * the error callback also gets a message string.
 */
package com.chartboost.heliumsdk.impl;

/** Hears how the showing of a queued bid went: shown, dismissed, or failed with its reason. */
public interface ShowListener {
    void onShowSuccess(BidRequest request);

    void onShowDismissed(BidRequest request);

    void onShowError(BidRequest request, String error);
}
