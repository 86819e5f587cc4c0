// No AnyThink (TopOn) SDK class: the shared full-screen ad base of its stand-ins (ATInterstitial,
// ATRewardVideoAd); the ad network is not rebuilt here. A load answers on the main thread through
// the listeners the app registered: filled with the eCPM ATSDK holds for the placement, or failed;
// a show uses the fill up.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {
    protected final String placementId;

    public String placementIdOf() {
        return placementId;
    }
    protected ATAdSourceStatusListener sourceStatusListener;
    private ATAdInfo filled;
    private int shows;

    protected StandInFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void load() {
        // Unlike a network load, the answer comes only when the main looper runs this post, so a
        // Robolectric test must idle the looper before any listener hears of it.
        new Handler(Looper.getMainLooper()).post(() -> {
            ATAdInfo attempt = new ATAdInfo(placementId, ATSDK.ecpmOf(placementId), 0, null);
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(attempt);
            }
            AdError error = ATSDK.loadResult(placementId);
            if (error != null) {
                filled = null;
                if (sourceStatusListener != null) {
                    sourceStatusListener.onAdSourceLoadFail(attempt, error);
                }
                onLoadFailed(error);
            } else {
                filled = attempt;
                if (sourceStatusListener != null) {
                    sourceStatusListener.onAdSourceLoadFilled(attempt);
                }
                onLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return filled != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(filled != null, filled);
    }

    /** Takes the fill for a show; null when nothing is loaded. */
    protected ATAdInfo takeFill() {
        ATAdInfo fill = filled;
        filled = null;
        if (fill == null) {
            return null;
        }
        shows++;
        return new ATAdInfo(placementId, fill.getEcpm(), fill.getNetworkFirmId(), placementId + "#" + shows);
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);
}
