/*
 * Pairs a RewardedAdLoadCallback and a RewardedAdCallback for a Google Mobile Ads rewarded ad in
 * public fields, each created once per instance when the object is built.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdCallbacks {
    public RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
    };


    public RewardedAdCallback callback = new RewardedAdCallback() {
        @Override
        public void onUserEarnedReward(RewardItem item) {
        }

    };

    public RewardedAdCallbacks(RewardedAd googleAd, AdContext adContext) {
    }
}
