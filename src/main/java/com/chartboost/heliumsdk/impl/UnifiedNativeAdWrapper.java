/*
 * Adapts a loaded UnifiedNativeAd into a mediation mapper by copying its headline, images, body,
 * icon, call to action, advertiser, rating, store, price and video controller through the mapper's
 * setters.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class UnifiedNativeAdWrapper extends UnifiedNativeAdMapper {
    public UnifiedNativeAdWrapper(UnifiedNativeAd nativeAd) {
        setHeadline(nativeAd.getHeadline());
        setImages(nativeAd.getImages());
        setBody(nativeAd.getBody());
        setIcon(nativeAd.getIcon());
        setCallToAction(nativeAd.getCallToAction());
        setAdvertiser(nativeAd.getAdvertiser());
        setStarRating(nativeAd.getStarRating());
        setStore(nativeAd.getStore());
        setPrice(nativeAd.getPrice());
        zzd(nativeAd.zza());
        // With both overrides on, the ads library expects this mapper, rather than its own default
        // tracking, to record impressions and handle clicks for the wrapped ad.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(nativeAd.getVideoController());
    }

    @Override
    public final void trackViews(View view, Map<String, View> map, Map<String, View> map2) {
        if (view instanceof zzg) {
            zzg adView = (zzg) view;
            throw null;
        }
        if (zze.zza.get(view) != null) {
            throw null;
        }
    }
}
