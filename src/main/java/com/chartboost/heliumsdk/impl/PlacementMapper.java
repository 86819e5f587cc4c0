/*
 * Turns an AdRequest2 into the objects ad events use, keyed by String.valueOf(placement). A null
 * request therefore gives the text "null" rather than failing.
 */
package com.chartboost.heliumsdk.impl;

/** A placement as the ad events take it: the request for its ad, and what is reported of it (both by its name, its text). */
public final class PlacementMapper {
    private PlacementMapper() {
    }

    public static TimeoutProvider toTimeoutProvider(AdRequest2 placement) {
        return new TimeoutProvider(AppState2.application, String.valueOf(placement));
    }

    public static PlacementInfo toPlacementInfo(AdRequest2 placement) {
        return new PlacementInfo(String.valueOf(placement));
    }
}
