/*
 * Gives every ATRewardVideoListener callback an empty body, so a subclass overrides only the
 * events it needs. Any event it leaves alone drops its arguments, errors included.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/** An {@link ATRewardVideoListener} that ignores every event; listeners override the ones they need. */
public abstract class RewardedVideoAdListener implements ATRewardVideoListener {
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailed(AdError error) {
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo info) {
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
    }

    /**
     * onReward is empty too, so a subclass that grants the reward must override it.
     */
    @Override
    public void onReward(ATAdInfo info) {
    }
}
