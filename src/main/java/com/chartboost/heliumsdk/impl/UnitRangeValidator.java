/*
 * Singleton predicate that unboxes its argument as a Double and accepts it only within 0.0 to 1.0.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitRangeValidator implements LongPredicate {

    public static final UnitRangeValidator INSTANCE = new UnitRangeValidator();


    @Override
    public final boolean test(Object candidate) {
        double value = (Double) candidate;
        // Both ends are inclusive, and NaN fails both comparisons.
        return value >= 0.0 && value <= 1.0;
    }
}
