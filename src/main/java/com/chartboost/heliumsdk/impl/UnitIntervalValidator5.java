/*
 * Tests a Double against the inclusive range 0.0 to 1.0, and a non-Double argument makes the cast
 * throw ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalValidator5 implements ValuePredicate {
    public static final UnitIntervalValidator5 INSTANCE = new UnitIntervalValidator5();

    @Override
    public final boolean test(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        return 0.0d <= doubleValue && doubleValue <= 1.0d;
    }
}
