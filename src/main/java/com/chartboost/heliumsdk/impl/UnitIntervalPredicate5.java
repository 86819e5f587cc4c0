/*
 * Accepts a boxed Double within the closed range 0 to 1; NaN fails both comparisons, and a
 * non-Double argument fails the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalPredicate5 implements LongPredicate {
    public static final UnitIntervalPredicate5 INSTANCE = new UnitIntervalPredicate5();

    @Override
    public final boolean test(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        return doubleValue >= 0.0d && doubleValue <= 1.0d;
    }
}
