// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxRewardedAd: the ad network is not rebuilt here.
package com.applovin.mediation.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MaxRewardedAd {
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void updateActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
