/*
 * Listener contract for an interstitial's lifecycle; a load failure carries an int code and a
 * message.
 */
package com.chartboost.heliumsdk.impl;

/** The events of a Google interstitial, as {@link InterstitialAdWrapper} hands them on. */
public interface InterstitialCallback {
    void onAdClicked();
    void onAdClosed();
    void onAdFailedToLoad(int errorCode, String message);
    void onAdLoaded();
    void onAdOpened();
}
