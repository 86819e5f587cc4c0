/*
 * A single-method interface: given a Context and arrays of interstitial and rewarded ad unit ids,
 * an implementation reports through the SignalCallback.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Collects bidding signals for interstitial and rewarded ad units. */
public interface SignalProvider {
    void collectSignals(Context context, String[] interstitialIds, String[] rewardedVideoIds, SignalCallback callback);
}
