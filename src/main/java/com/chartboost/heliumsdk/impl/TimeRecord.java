/*
 * Abstract holder of four public long time fields and two mode constants.
 */
package com.chartboost.heliumsdk.impl;

public abstract class TimeRecord {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    public long primaryTime, secondaryTime, tertiaryTime, quaternaryTime;
}
