/*
 * Turns a placement into a Timer that holds only the placement's name. Each getRefreshMillis call
 * asks CacheManager again, so a changed schedule takes effect without a new Timer.
 */
package com.chartboost.heliumsdk.impl;

/** The refresh interval of each placement: its load timeout in the ad schedule. */
public final class RefreshTimers {
    private RefreshTimers() {
    }

    public static Timer getTimer(AdRequest2 placement) {
        return new Timer(placement.getPlacementName());
    }

    public static final class Timer {
        private final String placementName;

        Timer(String placementName) {
            this.placementName = placementName;
        }

        public long getRefreshMillis() {
            return CacheManager.INSTANCE.getTimeoutMillis(placementName);
        }
    }
}
