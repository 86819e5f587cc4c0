// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd: the ad network is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads on the main thread (filled unless StandInNetwork says no) and shows once per load. */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = StandInNetwork.loadError(adUnitId);
            loaded = error == null;
            if (adListener == null) return;
            if (error != null) adListener.onAdFailedToLoad(error);
            else adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires onAdOpened then onAdClosed at once and displays nothing, where Google's SDK shows the
     * ad full screen.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
