/*
 * Predicate on a boxed Long that holds exactly when the value is zero or greater; use the shared
 * INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate22 implements LongPredicate {
    public static final NonNegativeLongPredicate22 INSTANCE = new NonNegativeLongPredicate22();

    @Override
    public final boolean test(Object obj) {
        long value = ((Long) obj).longValue();
        return value >= 0;
    }
}
