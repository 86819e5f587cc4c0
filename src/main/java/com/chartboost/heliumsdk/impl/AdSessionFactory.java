/*
 * create uses only the slot id and the placement key. The slot id becomes the load id, and with it
 * the cache key and the first ad id.
 */
package com.chartboost.heliumsdk.impl;

/** Makes the request session an ad load controller loads for: its placement key and slot id. */
public final class AdSessionFactory {
    public static final AdSessionFactory INSTANCE = new AdSessionFactory();

    private AdSessionFactory() {
    }

    public AdRequestInfo create(AdRequest2 partner, String slotId, String placementKey, AdConfig config) {
        return new AdRequestInfo(placementKey, slotId);
    }
}
