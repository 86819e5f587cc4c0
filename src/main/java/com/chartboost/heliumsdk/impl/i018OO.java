package com.chartboost.heliumsdk.impl;

/** What the ad manager tells of a shown ad. */
public final class i018OO {
    public final String placement;
    public final String network;

    public i018OO(String placement, String network) {
        this.placement = placement;
        this.network = network;
    }
}
