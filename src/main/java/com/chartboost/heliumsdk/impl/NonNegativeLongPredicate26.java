/*
 * Shared singleton predicate that tests whether a boxed Long is zero or positive.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate26 implements Predicate {
    public static final NonNegativeLongPredicate26 instance = new NonNegativeLongPredicate26();

    @Override
    public final boolean isNonNegative(Object obj) {
        // The unboxing cast throws ClassCastException for non-Long input and NullPointerException
        // for null.
        long value = (Long) obj;
        return value >= 0L;
    }
}
