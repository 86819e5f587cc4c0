package com.chartboost.heliumsdk.impl;

/**
 * Ensure the double fits within mathematical unit interval [0,1].
 */
public final class UnitIntervalValidator4 implements LongPredicate {
    public static final UnitIntervalValidator4 INSTANCE = new UnitIntervalValidator4();

    @Override
    public final boolean test(Object obj) {
        double value = (Double) obj;
        return value >= 0.0 && value <= 1.0;
    }
}
