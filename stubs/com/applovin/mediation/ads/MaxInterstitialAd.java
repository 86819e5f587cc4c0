// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxInterstitialAd: the ad network is not rebuilt here.
// The app only creates one (to hand the SDK the showing activity).
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }
}
