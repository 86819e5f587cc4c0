package com.chartboost.heliumsdk.impl;

/** The adapter's listener for its interstitial's events. */
public interface InterstitialListener extends InterstitialCallback {
}
