// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.UnifiedNativeAd: the ad network is not rebuilt here.
package com.google.android.gms.ads.formats;

import java.util.List;

/** A native ad's assets; the stand-in network never fills one. */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();
    public abstract List<Object> getImages();
    public abstract String getBody();
    public abstract Object getIcon();
    public abstract String getCallToAction();
    public abstract String getAdvertiser();
    public abstract Double getStarRating();
    public abstract String getStore();
    public abstract String getPrice();
    public abstract Object zza();
    public abstract Object getVideoController();
}
