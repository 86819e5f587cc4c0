// Stand-in for IronSource SDK's com.ironsource.sdk.g.d: the ad network is not rebuilt here.
package com.ironsource.sdk.g;

/** The SDK's ad product kinds. */
public class d {
    public enum e {
        RewardedVideo, Interstitial, OfferWall
    }
}
