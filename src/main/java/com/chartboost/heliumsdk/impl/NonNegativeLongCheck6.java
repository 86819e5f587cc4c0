/*
 * Shared predicate that accepts a value of zero or more, given as a boxed Long.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongCheck6 implements Predicate {
    public static final NonNegativeLongCheck6 instance = new NonNegativeLongCheck6();

    @Override
    public final boolean test(Object p0) {
        // A non-Long argument throws ClassCastException, and null throws NullPointerException when
        // unboxed.
        long v = (Long) p0;
        return v >= 0L;
    }

}
