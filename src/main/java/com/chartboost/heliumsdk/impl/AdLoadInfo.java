/*
 * Carries only the placement id, which is public and fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

/** What a load was asked for: the placement it fills. */
public class AdLoadInfo {
    public final String placementId;

    public AdLoadInfo(String placementId) {
        this.placementId = placementId;
    }
}
