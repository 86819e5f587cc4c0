// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: the ad network is not rebuilt here.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in carries nothing. */
public class AdRequest {
    protected AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
