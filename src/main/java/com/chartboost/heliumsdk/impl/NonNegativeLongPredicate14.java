/*
 * Passes when the value, unboxed as a Long, is zero or more; null throws NullPointerException and
 * non-Long input ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate14 implements ConstraintPredicate {
    public static final NonNegativeLongPredicate14 instance = new NonNegativeLongPredicate14();

    @Override
    public final boolean test(Object l) {
        long longValue = (Long) l;
        return longValue >= 0L;
    }
}
