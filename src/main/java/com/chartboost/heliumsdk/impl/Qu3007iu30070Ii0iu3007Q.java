package com.chartboost.heliumsdk.impl;

/** A loaded native ad, as the native loader hands it over. */
public final class Qu3007iu30070Ii0iu3007Q {
    public final String placement;

    public Qu3007iu30070Ii0iu3007Q(String placement) {
        this.placement = placement;
    }

    @Override
    public String toString() {
        return "NativeAd(placement=" + placement + ")";
    }
}
