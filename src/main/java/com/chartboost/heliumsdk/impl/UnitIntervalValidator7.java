/*
 * Singleton predicate that accepts a boxed Double only when it lies between 0 and 1 inclusive.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalValidator7 implements Predicate {
    public static final UnitIntervalValidator7 INSTANCE = new UnitIntervalValidator7();

    @Override
    public final boolean isInRange(Object value) {
        double d = (Double) value;
        boolean z = true;
        // NaN fails both comparisons and is rejected.
        if (!(0.0d <= d && d <= 1.0d)) {
            z = false;
        }
        return z;
    }
}
