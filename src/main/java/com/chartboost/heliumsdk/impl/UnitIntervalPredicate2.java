/*
 * Accepts a Double in the closed interval from 0 to 1, both ends included.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalPredicate2 implements LongPredicate {
    public static final UnitIntervalPredicate2 INSTANCE = new UnitIntervalPredicate2();

    @Override
    public final boolean test(Object o) {
        double d = (Double) o;
        // NaN fails both comparisons, so it is rejected.
        return 0.0d <= d && d <= 1.0d;
    }
}
