package com.chartboost.heliumsdk.impl;

/**
 * A non negative long validator to check whether the long value of a variable is non-negative or not.
 */
public final class NonNegativeLongValidator13 implements LongPredicate {

    public static final NonNegativeLongValidator13 INSTANCE = new NonNegativeLongValidator13();

    @Override
    public final boolean test(Object value) {
        long longValue = ((Long) value);
        return longValue >= 0;
    }
}
