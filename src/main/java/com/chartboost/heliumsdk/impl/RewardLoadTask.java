/*
 * Captures a placement id, a context, a retry index and a listener so that a rewarded-video
 * preload can run later as a Runnable.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoListener;

/** Loads a rewarded-video placement when run (at once, or after the consent wait). */
public final class RewardLoadTask implements Runnable {
    private final String placementId;
    private final Context context;
    private final int retryIndex;
    private final ATRewardVideoListener listener;

    public RewardLoadTask(String placementId, Context context, int retryIndex, ATRewardVideoListener listener) {
        this.placementId = placementId;
        this.context = context;
        this.retryIndex = retryIndex;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each run calls preloadRewardVideo again with the same captured values, the same retry
        // index included.
        MediationAdManager.preloadRewardVideo(placementId, context, retryIndex, listener);
    }
}
