/*
 * Singleton LongPredicate that unboxes its argument as a Long and reports whether it is zero or
 * greater.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator11 implements LongPredicate {

    public static final NonNegativeLongValidator11 INSTANCE = new NonNegativeLongValidator11();

    @Override
    public final boolean isNonNegative(Object value) {
        long l = (Long) value;
        return l >= 0L;
    }
}
