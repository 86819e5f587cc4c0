// Stand-in for IronSource SDK's com.ironsource.mediationsdk.adunit.b.b (an ad unit's kind): the ad network is not rebuilt here.
package com.ironsource.mediationsdk.adunit.b;

public enum b {
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER
}
