package com.chartboost.heliumsdk.impl;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * A wrapper class for the {@link InterstitialAd} instance.
 */

public class InterstitialAdWrapper {
    public InterstitialCallback callback;
    public AdStateListener listener;

    /**
     * Constructs a new {@link InterstitialAdWrapper} instance.
     * @param interstitialAd the {@link InterstitialAd} instance
     * @param callback the {@link InterstitialCallback} instance to listen to ad events
     */
    public InterstitialAdWrapper(InterstitialAd interstitialAd, InterstitialCallback callback) {
        this.callback = callback;
    }

    /**
     * The {@link AdListener} instance for the {@link InterstitialAd} instance.
     */
    public AdListener adListener = new AdListener() {

        /**
         * Called when the ad is clicked.
         */
        @Override
        public void onAdClicked() {
            callback.onAdClicked();
        }

        /**
         * Called when the ad is closed.
         */
        @Override
        public void onAdClosed() {
            callback.onAdClosed();
        }

        /**
         * Called when the ad fails to load.
         * @param error the {@link LoadAdError} instance
         */
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            callback.onAdFailedToLoad(error.getCode(), error.toString());
        }

        /**
         * Called when the ad is loaded.
         */
        @Override
        public void onAdLoaded() {
            callback.onAdLoaded();
            if (listener != null) {
                listener.onAdLoaded();
            }
        }

        /**
         * Called when the ad is opened.
         */
        @Override
        public void onAdOpened() {
            callback.onAdOpened();
        }
    };
}
