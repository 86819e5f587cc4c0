/*
 * Same test as NonNegativeLongPredicate25: true for a Long of at least 0. The argument must be a
 * non-null Long, or the cast or unboxing throws.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator10 implements ValuePredicate {
    public static final NonNegativeLongValidator10 INSTANCE = new NonNegativeLongValidator10();

    @Override
    public final boolean test(Object value) {
        long j = (Long) value;
        return j >= 0L;
    }
}
