/*
 * Covers one ad's life from load through show to close; only the two failure callbacks carry an
 * error code and a message.
 */
package com.chartboost.heliumsdk.impl;

/** The events of a Google rewarded ad, as {@link RewardedAdHolder} hands them on. */
public interface AdContext2 {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode, String message);
    void onAdOpened();
    void onAdImpression();
    void onAdFailedToShow(int errorCode, String message);
    void onUserEarnedReward();
    void onAdClosed();
}
