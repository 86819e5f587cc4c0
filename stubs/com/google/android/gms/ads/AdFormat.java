// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdFormat: the ad network is not rebuilt here.
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Google's enum also has BANNER, NATIVE and other formats.
     */
    INTERSTITIAL, REWARDED
}
