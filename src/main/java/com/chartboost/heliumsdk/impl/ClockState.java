/*
 * Mutable holder of five public fields with no logic. Both date getters build a new Date on each
 * call, getErrorCode asks a helper for a bounded random int, and getVersionCode returns a
 * constant.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockState {
    public double threshold;
    public boolean enabled;
    public double ratio;
    public int sampleCount;
    public int retryCount;

    public Date getNow() {
        return new Date();
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public int getErrorCode() {
        return StringBuildHelper.randomIntBelow(139);
    }

    public int getVersionCode() {
        return 1627;
    }

}
