/*
 * Stateless test, shared through INSTANCE, that accepts a Long value of zero or more.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator7 implements LongPredicate {
    public static final NonNegativeLongValidator7 INSTANCE = new NonNegativeLongValidator7();

    @Override
    public final boolean test(Object it) {
        // A non-Long argument fails here with ClassCastException.
        long longValue = ((Long) it).longValue();
        return longValue >= 0;
    }
}
