package com.chartboost.heliumsdk.impl;

/** The network ad unit an adapter loads. */
public class AdMetadata {
    public final String adUnitId;

    public AdMetadata(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
