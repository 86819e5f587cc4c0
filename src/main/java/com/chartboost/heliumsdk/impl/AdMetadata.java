/*
 * The ad unit id is public and fixed at construction; the ad type starts empty and setAdType may
 * replace it later.
 */
package com.chartboost.heliumsdk.impl;

/** The network ad unit an adapter loads. */
public class AdMetadata {
    public final String adUnitId;

    private String adType = "";

    public AdMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
