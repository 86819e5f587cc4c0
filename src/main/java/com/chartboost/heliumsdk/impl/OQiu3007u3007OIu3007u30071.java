package com.chartboost.heliumsdk.impl;

/** A registered native ad loader: loads one ad and reports to the listener. */
public interface OQiu3007u3007OIu3007u30071 {
    void IO〇〇i(NativeAdLoadListener listener);
}
