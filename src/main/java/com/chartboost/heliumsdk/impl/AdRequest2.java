/*
 * getPlacement returns the same name as getPlacementName, and the subclass adds nothing else.
 */
package com.chartboost.heliumsdk.impl;

/** A placement an ad request is made for: the partner slot it loads from (an ad request of that placement). */
public class AdRequest2 extends AdRequest {
    public AdRequest2(String placementName) {
        super(placementName);
    }

    public String getPlacement() {
        return getPlacementName();
    }
}
