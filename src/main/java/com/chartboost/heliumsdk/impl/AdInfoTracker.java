/*
 * The field is volatile, so a value set on one thread is seen by reads on any other thread without
 * locking.
 */
package com.chartboost.heliumsdk.impl;

import com.anythink.core.api.ATAdInfo;

/** The info of the ad a placement is showing now, or null when none is on screen. */
public final class AdInfoTracker {
    private volatile ATAdInfo adInfo;

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
