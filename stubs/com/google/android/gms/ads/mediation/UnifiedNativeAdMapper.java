// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.UnifiedNativeAdMapper: the ad network is not rebuilt here.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.List;
import java.util.Map;

/** Holds the assets a mediation adapter maps from its network's native ad. */
public abstract class UnifiedNativeAdMapper {
    private String headline, body, callToAction, advertiser, store, price;
    private List<Object> images;
    private Object icon, extra, videoController;
    private Double starRating;
    private boolean overrideImpressionRecording, overrideClickHandling;

    public void setHeadline(String headline) { this.headline = headline; }
    public void setImages(List<Object> images) { this.images = images; }
    public void setBody(String body) { this.body = body; }
    public void setIcon(Object icon) { this.icon = icon; }
    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }
    public void setStarRating(Double starRating) { this.starRating = starRating; }
    public void setStore(String store) { this.store = store; }
    public void setPrice(String price) { this.price = price; }
    public void zzd(Object extra) { this.extra = extra; }
    public void zze(Object videoController) { this.videoController = videoController; }
    public void setOverrideImpressionRecording(boolean value) { this.overrideImpressionRecording = value; }
    public void setOverrideClickHandling(boolean value) { this.overrideClickHandling = value; }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {}
}
