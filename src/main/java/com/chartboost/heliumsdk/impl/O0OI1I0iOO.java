package com.chartboost.heliumsdk.impl;

/** A placement's ad request (an AdRequest2). */
public class O0OI1I0iOO extends AdRequest2 {
    public O0OI1I0iOO(String placementName) {
        super(placementName);
    }
}
