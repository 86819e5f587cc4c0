/*
 * Two separate empty Range instances: DEFAULT_RANGE and RANGE are distinct objects, so comparing
 * them with == gives false.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class RangeConstants2 {
    public static final RangeConstants2.Range DEFAULT_RANGE = new RangeConstants2.Range();
    public static final RangeConstants2.Range RANGE = new RangeConstants2.Range();

    public static final class Range {
    }
}
