// Stand-in for the IronSource SDK's product types com.ironsource.sdk.g.d: the ad network is not
// rebuilt here. e names the ad product a request is for.
package com.ironsource.sdk.g;

public class d {
    public enum e {
        RewardedVideo, Interstitial, OfferWall, Banner
    }
}
