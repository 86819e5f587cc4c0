/*
 * UNIT is one empty Bounds instance shared by every reader; Bounds holds no state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class RangeConstants {
    public static final RangeConstants.Bounds UNIT = new RangeConstants.Bounds();

    public static final class Bounds {
    }
}
