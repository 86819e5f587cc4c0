// No Google Mobile Ads class: the stand-in network's fill rule, which its ad stand-ins share (the
// InterstitialAd stand-in asks it); the ad network is not rebuilt here.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/** The stand-in network's fill rule: every ad unit fills, unless a test's own call said it doesn't. */
public final class StandInNetwork {
    private static final Set<String> noFill = new HashSet<>();

    private StandInNetwork() {}

    /** Test hook: loads of the ad unit fail with no fill. */
    public static synchronized void setNoFill(String adUnitId) {
        noFill.add(adUnitId);
    }

    public static synchronized LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || noFill.contains(adUnitId)) {
            // Code 3 is Google's no-fill code; a null ad unit also counts as no fill.
            return new LoadAdError(3, "No fill for " + adUnitId);
        }
        return null;
    }
}
