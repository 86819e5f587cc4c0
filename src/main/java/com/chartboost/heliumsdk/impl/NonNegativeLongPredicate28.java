/*
 * Shared stateless predicate that accepts a Long value of zero or more, rejecting negatives.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate28 implements LongPredicate {
    public static final NonNegativeLongPredicate28 INSTANCE = new NonNegativeLongPredicate28();

    @Override // com.chartboost.heliumsdk.impl.LongPredicate
    public final boolean test(Object o) {
        // Unboxing throws ClassCastException for a non-Long argument and NullPointerException for
        // null.
        long longValue = (Long) o;
        return longValue >= 0;
    }
}
