/*
 * showWithLoad takes the first placement of type 2 from MediationAdManager's config and asks for a
 * rewarded load. Once the ad has loaded, it shows the ad stored in rewardVideoAds under the same
 * ad unit id. The listener only records whether a reward arrived, and it reports that flag when
 * the ad closes.
 */
package com.selradex.bridge.ad

import android.app.Activity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.chartboost.heliumsdk.impl.MediationAdManager
import com.chartboost.heliumsdk.impl.RewardedVideoAdListener

/**
 * The web bridge's way to a rewarded ad: loads the config's rewarded placement through
 * [MediationAdManager] (consent wait included), then shows that rewarded ad, so that this listener hears its
 * reward and close.
 */
class AdHelper {

    fun showWithLoad(
        activity: Activity,
        adName: String,
        onPreload: () -> Unit,
        onLoadFailed: () -> Unit,
        onReward: (Boolean) -> Unit,
    ) {
        val placement = MediationAdManager.getConfig()?.placements?.firstOrNull { it.placementType == 2 }
        // Having no config or no type 2 placement counts as a load failure, so onLoadFailed runs
        // and nothing is requested.
        if (placement == null) {
            onLoadFailed()
            return
        }
        MediationAdManager.INSTANCE.loadRewardVideoGated(activity, placement.adUnitId, 1, object : RewardedVideoAdListener() {
            // This flag starts false for each call, so a close with no reward before it reports
            // false.
            private var rewarded = false

            override fun onRewardedVideoAdLoaded() {
                onPreload()
                // If no ad is stored under that unit id, show is skipped, but onPreload has
                // already run.
                MediationAdManager.INSTANCE.rewardVideoAds[placement.adUnitId]?.show(activity)
            }

            override fun onRewardedVideoAdFailed(error: AdError?) {
                onLoadFailed()
            }

            override fun onReward(info: ATAdInfo?) {
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
                onReward(rewarded)
            }
        })
    }
}
