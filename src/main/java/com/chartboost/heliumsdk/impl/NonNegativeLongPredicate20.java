/*
 * Accepts a boxed Long of zero or more; a non-Long throws ClassCastException, and null throws
 * NullPointerException on unboxing.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate20 implements Predicate {

    public static final NonNegativeLongPredicate20 INSTANCE = new NonNegativeLongPredicate20();

    @Override
    public final boolean test(Object o) {
        long j = (Long) o;
        return j >= 0L;
    }
}
