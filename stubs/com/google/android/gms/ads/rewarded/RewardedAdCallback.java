// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAdCallback: the ad network is not rebuilt here.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem item);
}
