/*
 * Singleton predicate that is true for a Double from 0.0 to 1.0 inclusive. For example, 1.0 passes
 * while 1.5 and NaN fail.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalCheck implements ObjectPredicate {
    public static final UnitIntervalCheck INSTANCE = new UnitIntervalCheck();

    @Override
    public final boolean isUnitInterval(Object obj) {
        double doubleValue = (Double) obj;
        return doubleValue >= 0.0 && doubleValue <= 1.0;
    }
}
