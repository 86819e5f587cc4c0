/*
 * Each callback first logs or records, then calls the optional delegate, then reports an analytics
 * event that names the placement, puts a detail in the "ecpm" slot and adds a mode derived from
 * adIndex. The delegate may be null, and every callback checks it before use.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Listener the interstitial placements register: logs and reports each event, keeps the shown
 * ad's info in {@link AdInfoRegistry}, and hands the event on to the load's listener.
 */
public final class InterstitialListenerWrapper implements ATInterstitialListener {
    private static final String TAG = "InterstitialAd";
    private final ATInterstitial ad;
    private final int adIndex;
    private final String placementId;
    private final ATInterstitialListener delegate;

    public InterstitialListenerWrapper(ATInterstitial ad, int adIndex, String placementId, ATInterstitialListener delegate) {
        this.ad = ad;
        this.adIndex = adIndex;
        this.placementId = placementId;
        this.delegate = delegate;
    }

    /**
     * Reads the top ad's eCPM from the ad's status; a null status or null top info gives "".
     */
    private String ecpm() {
        ATAdInfo info = ad.checkAdStatus() != null ? ad.checkAdStatus().getATTopAdInfo() : null;
        return info != null ? String.valueOf(info.getEcpm()) : "";
    }

    private void report(String event, String detail) {
        AdEventLogger.logEvent(event, PairMaps.fromPairs(
                new kotlin.Pair<>("placement", placementId),
                new kotlin.Pair<>("ecpm", detail),
                new kotlin.Pair<>("mode", Mode.helper.describe(adIndex))));
    }

    @Override
    public void onInterstitialAdLoaded() {
        Log.i(TAG, "loaded " + placementId);
        if (delegate != null) delegate.onInterstitialAdLoaded();
        report("interstitial_loaded", ecpm());
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
        Log.e(TAG, "load failed " + placementId + " " + error);
        if (delegate != null) delegate.onInterstitialAdLoadFail(error);
        // On failure the "ecpm" slot carries the error's code instead, or "" when the error is
        // null.
        report("interstitial_load_failed", error != null ? error.getCode() : "");
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
        // The shown ad's info goes to AdInfoRegistry before the delegate runs.
        if (info != null) AdInfoRegistry.INSTANCE.onAdShown(info);
        if (delegate != null) delegate.onInterstitialAdShow(info);
        report("interstitial_shown", info != null ? String.valueOf(info.getEcpm()) : "");
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
        // Closing passes the info to the registry and to the delegate but sends no report.
        AdInfoRegistry.INSTANCE.onAdClosed(info);
        if (delegate != null) delegate.onInterstitialAdClose(info);
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
        // Video errors are only passed on, with no log and no report.
        if (delegate != null) delegate.onInterstitialAdVideoError(error);
    }
}
