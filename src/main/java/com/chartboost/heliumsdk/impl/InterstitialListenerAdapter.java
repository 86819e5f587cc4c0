/*
 * Empty default implementations of the ATInterstitial listener callbacks, so a subclass overrides
 * only the events it needs; every method here returns without acting, whatever its argument, null
 * included.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/** An {@link ATInterstitialListener} that ignores every event; listeners override the ones they need. */
public abstract class InterstitialListenerAdapter implements ATInterstitialListener {
    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError error) {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo info) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError error) {
    }
}
