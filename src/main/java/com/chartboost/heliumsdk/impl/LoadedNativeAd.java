/*
 * Holds the placement of a loaded native ad.
 */
package com.chartboost.heliumsdk.impl;

/** A loaded native ad, as the native loader hands it over. */
public final class LoadedNativeAd {
    public final String placement;

    public LoadedNativeAd(String placement) {
        this.placement = placement;
    }

    @Override
    public String toString() {
        // For placement "home" this gives NativeAd(placement=home); a null placement prints as
        // null.
        return "NativeAd(placement=" + placement + ")";
    }
}
