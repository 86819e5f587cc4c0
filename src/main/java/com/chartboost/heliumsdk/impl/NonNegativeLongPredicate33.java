package com.chartboost.heliumsdk.impl;

/**
 * A [Predicate] implementation. To test if a Java [Long] >= 0.
 */
public final class NonNegativeLongPredicate33 implements Predicate {
    public static final NonNegativeLongPredicate33 INSTANCE = new NonNegativeLongPredicate33();

    @Override
    public final boolean test(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
