/*
 * Handles the outcome of one interstitial load attempt for a placement and drives the retry chain.
 * When a load fails, it logs the error and compares attemptIndex against a limit taken from
 * MediationAdManager's config. Below that limit it reports a non-final failure and calls
 * MediationAdManager.INSTANCE.loadAd with the same context, loadCount and callback and
 * attemptIndex + 1. At the limit it reports a final failure. A successful load stores loadCount
 * under the placement id in the manager's shared map before notifying the callback.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.w.d.StringLoader;

import java.util.List;

public final class MediationAdManager$1 extends InterstitialListenerAdapter {

        public final Context context;
        public final AdPlacement placement;
        public final AdLoadCallback callback;
        public final int loadCount;

    /**
     * Position of this attempt in the retry chain, compared with the limit on failure and passed
     * to every callback report.
     */
    public final int attemptIndex;

    public MediationAdManager$1(int i2, AdPlacement adPlacement, int i3, AdLoadCallback adLoadCallback, Context context) {
            this.attemptIndex = i2;
            this.placement = adPlacement;
            this.loadCount = i3;
            this.callback = adLoadCallback;
            this.context = context;
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            AdConfig config = MediationAdManager.getConfig();
            int maxRetries = config == null ? 0 : config.getMaxRetries();
            AdConfig config2 = MediationAdManager.getConfig();
            NullChecks.checkNotNull(config2);
            List<AdPlacement> placements = config2.getPlacements();
            NullChecks.checkNotNull(placements);
            // The limit is the smaller of the configured retry count and the last placement index.
            // With maxRetries 3 and 2 placements, min is 1: attempt 0 retries as attempt 1, and
            // attempt 1 ends the chain. A null config gives maxRetries 0.
            int min = Math.min(maxRetries, placements.size() - 1);
            String tag = StringLoader.loadString(new byte[]{}, 90);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.loadString(new byte[]{}, 105));
            sb.append(AppInfo.getInstance().getAppName());
            sb.append(StringLoader.loadString(new byte[]{}, 175));
            sb.append(this.attemptIndex);
            sb.append(StringDecoder.decode(new byte[]{}, 210)).append(min);
            sb.append(StringDecoder.loadString(new byte[]{}, 55));
            // A null adError has its code and full info appended as the text "null" rather than
            // failing.
            sb.append(adError != null ? adError.getCode() : null);
            sb.append(StringLoader.loadString(new byte[]{}, 206));
            sb.append(adError != null ? adError.getFullErrorInfo() : null);
            Log.e(tag, sb.toString());
            // Retry with the next attempt until the configured limit is reached
            if (this.attemptIndex < min) {
                Log.i(StringDecoder.loadString(new byte[]{}, 60), StringDecoder.loadString(new byte[]{}, 76));
                AdLoadCallback adLoadCallback = this.callback;
                if (adLoadCallback != null) {
                    String code = adError == null ? null : adError.getCode();
                    // Reports this failure with false, marking it non-final, before the next
                    // attempt starts. A null error code is replaced by a fallback string.
                    AdLoadCallback.DefaultImpls.onAdLoadFailed$default(adLoadCallback, code == null ? StringLoader.loadString(new byte[]{}, 213) : code, this.attemptIndex, false, 4, null);
                }
                // The next attempt reuses the same context, loadCount and callback, so the whole
                // chain reports to one callback.
                MediationAdManager.INSTANCE.loadAd(this.context, this.loadCount, this.callback, this.attemptIndex + 1);
                return;
            }
            AdLoadCallback adLoadCallback2 = this.callback;
            if (adLoadCallback2 == null) {
                return;
            }

            String code = adError == null ? null : adError.getCode();
            // Reports the failure with true, marking it final, after the retry limit is reached.
            adLoadCallback2.onAdLoadFailed(code == null ? StringLoader.loadString(new byte[]{}, 49) : code, this.attemptIndex, true);

        }

        @Override
        public void onInterstitialAdLoaded() {
            Log.i(StringLoader.loadString(new byte[]{}, 223), StringDecoder.loadString(new byte[]{}, 96) + this.attemptIndex);
            // Records loadCount for this placement in the manager's shared map only when a load
            // succeeds, so a failed load leaves the stored count unchanged.
            MediationAdManager.accessLoadCounts(MediationAdManager.INSTANCE).put(this.placement.getPlacementId(), Integer.valueOf(this.loadCount));
            AdLoadCallback adLoadCallback = this.callback;
            if (adLoadCallback == null) {
                return;
            }
            adLoadCallback.onAdLoaded(this.attemptIndex);
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            // The superclass handler runs before the callback hears of the error.
            super.onInterstitialAdVideoError(adError);
            AdLoadCallback adLoadCallback = this.callback;
            if (adLoadCallback == null) {
                return;
            }

            String code = adError == null ? null : adError.getCode();
            // A null error code is replaced by a fallback string so the callback always receives a
            // non-null code.
            adLoadCallback.onAdVideoError(code == null ? StringLoader.loadString(new byte[]{}, 173) : code, this.attemptIndex);

        }
    }
