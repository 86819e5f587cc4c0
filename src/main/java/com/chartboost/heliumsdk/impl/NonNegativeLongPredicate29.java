/*
 * Shared stateless predicate that accepts a boxed Long when its value is zero or greater.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate29 implements ValuePredicate {

    public static final NonNegativeLongPredicate29 INSTANCE = new NonNegativeLongPredicate29();

    @Override
    public final boolean test(Object value) {
        // Unboxing throws ClassCastException for a non-Long value and NullPointerException for
        // null.
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
