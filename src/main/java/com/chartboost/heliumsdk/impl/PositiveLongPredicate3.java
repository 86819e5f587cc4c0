package com.chartboost.heliumsdk.impl;

/**
 * Zero passes as well as positive values; only negative values fail.
 */
public final class PositiveLongPredicate3 implements LongPredicate {
    public static final PositiveLongPredicate3 INSTANCE = new PositiveLongPredicate3();

    @Override
    public final boolean test(Object it) {
        long longValue = ((Long) it).longValue();
        return longValue >= 0;
    }
}
