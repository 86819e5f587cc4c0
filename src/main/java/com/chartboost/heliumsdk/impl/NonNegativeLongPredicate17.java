/*
 * Stateless test, shared through INSTANCE, that casts its argument to Long and accepts zero or
 * more.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate17 implements LongPredicate {
    public static final NonNegativeLongPredicate17 INSTANCE = new NonNegativeLongPredicate17();

    @Override
    public final boolean test(Object it) {
        // A non-Long argument fails here with ClassCastException.
        long longValue = ((Long) it).longValue();
        return longValue >= 0;
    }
}
