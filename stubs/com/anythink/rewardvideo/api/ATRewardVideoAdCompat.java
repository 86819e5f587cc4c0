// Stand-in for AnyThink (TopOn) SDK's com.anythink.rewardvideo.api.ATRewardVideoAdCompat: the ad network is not rebuilt here.
package com.anythink.rewardvideo.api;

public class ATRewardVideoAdCompat {
    public static String getVideoPlacementId(ATRewardVideoAd ad) {
        return ad.placementIdOf();
    }
}
