/*
 * An immutable pair of a placement and a network name, both public final strings set once by the
 * constructor.
 */
package com.chartboost.heliumsdk.impl;

/** What the ad manager tells of a shown ad. */
public final class ShownAdInfo {
    public final String placement;
    public final String network;

    public ShownAdInfo(String placement, String network) {
        this.placement = placement;
        this.network = network;
    }
}
