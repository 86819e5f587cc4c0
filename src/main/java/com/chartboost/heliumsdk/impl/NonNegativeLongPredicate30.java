/*
 * A singleton predicate that accepts a boxed Long of zero or more; null or a non-Long argument
 * throws.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate30 implements LongPredicate {
    public static final NonNegativeLongPredicate30 INSTANCE = new NonNegativeLongPredicate30();

    @Override
    public final boolean test(Object obj) {
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
