// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback: the ad network is not rebuilt here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
