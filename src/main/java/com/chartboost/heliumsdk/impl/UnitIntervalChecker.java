/*
 * Singleton validator that accepts a Double in the closed range [0, 1].
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalChecker implements ValueValidator {

    public static final UnitIntervalChecker INSTANCE = new UnitIntervalChecker();

    @Override
    public final boolean isInUnitRange(Object obj) {
        // Unboxing means null throws NullPointerException and a non-Double throws
        // ClassCastException. NaN fails both comparisons and returns false.
        double r = ((Double) obj);
        return r >= 0.0d && r <= 1.0d;
    }
}
