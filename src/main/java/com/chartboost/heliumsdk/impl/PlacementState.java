/*
 * Tracks one placement's requested config, loaded config and loaded ad in volatile fields.
 * setLoaded records a load, and clear hands back the ad and resets both the ad and the loaded
 * config. isReady and isStale split a present ad by its own isReady.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Where a placement's load stands: the ad config last asked for (entry 1), the one its ad was loaded
 * with (entry 2) and that ad. Ready while the ad is; stale once a loaded ad is no longer ready.
 */
public final class PlacementState {
    private volatile AdConfig requested;
    private volatile AdConfig loaded;
    private volatile AdContext ad;

    public Object getEntry(int index) {
        return index == 1 ? requested : index == 2 ? loaded : null;
    }

    public boolean isReady() {
        // Read once into a local so that a concurrent clear can't null the field between the check
        // and the call.
        AdContext current = ad;
        return current != null && current.isReady();
    }

    public boolean isStale() {
        AdContext current = ad;
        return current != null && !current.isReady();
    }

    public AdContext getAd() {
        return ad;
    }

    void setRequested(AdConfig config) {
        requested = config;
    }

    void setLoaded(AdConfig config, AdContext loadedAd) {
        loaded = config;
        ad = loadedAd;
    }

    /** Drops the ad (it is released by whoever drops it). */
    AdContext clear() {
        AdContext old = ad;
        ad = null;
        loaded = null;
        return old;
    }
}
