/*
 * Singleton predicate that is true for a Double from 0 to 1 inclusive. NaN fails both comparisons.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalValidator3 implements Predicate {
    public static final UnitIntervalValidator3 INSTANCE = new UnitIntervalValidator3();

    @Override
    public final boolean test(Object o) {
        double doubleValue = (Double) o;
        return doubleValue >= 0.0d && doubleValue <= 1.0d;
    }
}
