// Stand-in for AnyThink (TopOn) SDK's com.anythink.interstitial.api.ATInterstitial: the ad network is not rebuilt here.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInFullScreenAd;

public class ATInterstitial extends StandInFullScreenAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        ATAdInfo info = takeFill();
        if (listener == null) {
            return;
        }
        if (info == null) {
            listener.onInterstitialAdVideoError(new AdError("4003", "no ad ready for " + placementId));
            return;
        }
        // Show and close are told at once and the activity goes unused, where the real SDK first
        // displays the ad.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        if (listener != null) listener.onInterstitialAdLoadFail(error);
    }
}
