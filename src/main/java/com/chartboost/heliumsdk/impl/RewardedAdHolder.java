/*
 * Adapts the Mobile Ads rewarded-ad callbacks to an AdContext2 listener. On a successful load,
 * loadCallback attaches fullScreenCallback to the ad, stores the ad in the shared AdReference and
 * notifies the optional inherited loadListener; on a failed load it passes on the error code and
 * text. Events fired while the ad is shown come through fullScreenCallback, and reward events come
 * through rewardListener; each is relayed to the matching listener method.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder extends AdHolderBase {
    public final AdContext2 listener;
    public final AdReference adHolder;

    public RewardedAdHolder(AdContext2 listener, AdReference adHolder) {
        this.listener = listener;
        this.adHolder = adHolder;
    }

    /**
     * fullScreenCallback is declared after this field but is read only when a load completes, and
     * by then every field initializer and the constructor have run.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() { // from class: com.chartboost.heliumsdk.impl.RewardedAdHolder.1
        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            super.onAdFailedToLoad(error);
            // Only the error code and its string form are passed on, not the error object itself.
            RewardedAdHolder.this.listener.onAdFailedToLoad(error.getCode(), error.toString());
        }

        @Override // com.google.android.gms.ads.AdLoadCallback
        public void onAdLoaded(@NonNull RewardedAd ad) {
            super.onAdLoaded(ad);
            // The listener is told about the load before the ad is stored, since adHolder.ad is
            // assigned only after this call returns.
            RewardedAdHolder.this.listener.onAdLoaded();
            ad.setFullScreenContentCallback(RewardedAdHolder.this.fullScreenCallback);
            RewardedAdHolder.this.adHolder.ad = ad;
            AdLoadListener loadListener = RewardedAdHolder.this.loadListener;
            // loadListener is inherited and may be unset, hence the null check; it is notified
            // only after the ad has been stored.
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }
    };
    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() { // from class: com.chartboost.heliumsdk.impl.RewardedAdHolder.2
        @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // The RewardItem's type and amount are dropped, so the listener learns only that a
            // reward was earned.
            RewardedAdHolder.this.listener.onUserEarnedReward();
        }
    };
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() { // from class: com.chartboost.heliumsdk.impl.RewardedAdHolder.3
        // Dismissal reaches the listener as onAdClosed, and a successful show below reaches it as
        // onAdOpened.
        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            RewardedAdHolder.this.listener.onAdClosed();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            RewardedAdHolder.this.listener.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdImpression() {
            super.onAdImpression();
            RewardedAdHolder.this.listener.onAdImpression();
        }

        @Override // com.google.android.gms.ads.FullScreenContentCallback
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            RewardedAdHolder.this.listener.onAdOpened();
        }
    };
}
