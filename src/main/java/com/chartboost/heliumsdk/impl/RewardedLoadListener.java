/*
 * Handles the outcome of one rewarded video load attempt and reports it to an AdLoadCallback. On
 * failure it notifies the callback with the error code, logs the attempt against a limit built
 * from MediationAdManager's config, and, while the attempt is below that limit, asks
 * MediationAdManager to load again with attempt + 1 and the same context, count and callback. On
 * success it stores count under the placement's name in MediationAdManager's load counts, then
 * calls onSuccess with the attempt number.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.w.d.StringLoader;

import java.util.List;

public final class RewardedLoadListener extends RewardedVideoAdListener {
    public final Context context;
    public final AdLoadCallback callback;
    /**
     * Stored in the load counts on success and passed unchanged to each further load.
     */
    public final int count;
    public final AdPlacement placement;
    /**
     * Number of this load; each further load gets it plus one, and it is compared with the limit
     * worked out on failure.
     */
    public final int attempt;


    public RewardedLoadListener(int attempt, AdPlacement placement, int count, AdLoadCallback callback, Context context) {
        this.attempt = attempt;
        this.placement = placement;
        this.count = count;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        super.onRewardedVideoAdFailed(adError);
        AdLoadCallback adLoadCallback = this.callback;
        String errorInfo = null;
        if (adLoadCallback != null) {
            String str;
            // A null error gives a null code, which is then replaced by a fixed fallback string
            // when notifying.
            if (adError != null) {
                str = adError.getCode();
            } else {
                str = null;
            }
            // The mask 4 leaves the third argument at its default value.
            AdLoadCallback.Defaults.notifyFailure(adLoadCallback,
                    str == null ? StringLoader.decode(new byte[]{}, 2) : str, this.attempt, false,
                    4, null);
        }
        AdConfig loadAd = MediationAdManager.getConfig();
        // A null config gives a retry limit of 0 for this read.
        int i = loadAd != null ? loadAd.getRetryLimit() : 0;
        AdConfig loadAd2 = MediationAdManager.getConfig();
        Preconditions.checkNotNull(loadAd2);
        List<AdPlacement> placements = loadAd2.getPlacements();
        Preconditions.checkNotNull(placements);
        // The limit is the smaller of the configured retry limit and the last placement index:
        // with a retry limit of 5 and 3 placements it is 2, so an attempt of 1 loads again and an
        // attempt of 2 stops.
        int attemptLimit = Math.min(i, placements.size() - 1);
        String TAG = StringLoader.decode(new byte[]{}, 145);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 255));
        stringBuilder.append(AppInfo.getInstance().getVersion());
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 72));
        stringBuilder.append(this.attempt);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 141)).append(attemptLimit);
        stringBuilder.append(StringLoader.decode(new byte[]{}, 238));
        stringBuilder.append(adError != null ? adError.getCode() : null);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 66));
        // errorInfo stays null, so a null error logs null for both the code and the full error
        // info.
        stringBuilder.append(adError != null ? adError.getFullErrorInfo() : errorInfo);
        Log.e(TAG, stringBuilder.toString());
        // Load again with the next attempt while below the limit.
        if (this.attempt < attemptLimit) {
            Log.i(StringLoader.decode(new byte[]{}, 120), StringDecoder.decode(new byte[]{}, 233));
            MediationAdManager.INSTANCE.loadAd(this.context, this.count, this.callback, this.attempt + 1);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        super.onRewardedVideoAdLoaded();
        Log.i(StringDecoder.decode(new byte[]{}, 222), StringLoader.decode(new byte[]{}, 96) + this.attempt);
        // The count is stored before the callback fires, so onSuccess runs after the entry for
        // this placement name is written.
        MediationAdManager.accessLoadCounts(MediationAdManager.INSTANCE).put(this.placement.getName(), this.count);
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            // With a null callback nothing is notified, but the count above is still stored.
            adLoadCallback.onSuccess(this.attempt);
        }
    }
}
