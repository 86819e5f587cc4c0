// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem: the ad network is not rebuilt here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();
    int getAmount();
}
