/*
 * Stateless predicate accepting a Long that is zero or positive, such as 0 or 7 but not -1. A
 * non-Long argument fails the cast, and null fails unboxing.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate25 implements ValuePredicate {
    public static final NonNegativeLongPredicate25 INSTANCE = new NonNegativeLongPredicate25();

    @Override
    public final boolean test(Object value) {
        long j = (Long) value;
        return j >= 0L;
    }
}
