/*
 * Supplies a fresh, empty map from String keys to ATRewardVideoAd objects on each invoke. The
 * singleton INSTANCE holds no state, so repeated calls never return the same map.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MediationAdManager$RewardVideoMapFactory extends LambdaBase<Map<String, ATRewardVideoAd>> implements Function0<Map<String, ATRewardVideoAd>> {
    public static final MediationAdManager$RewardVideoMapFactory INSTANCE = new MediationAdManager$RewardVideoMapFactory();

    public MediationAdManager$RewardVideoMapFactory() {
        // The 0 passed up matches invoke taking no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Map<String, ATRewardVideoAd> invoke() {
        // LinkedHashMap keeps reward-video entries in the order they were inserted.
        return new LinkedHashMap<>();
    }
}
