/*
 * A stateless singleton predicate that is true for a boxed long of zero or more.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate27 implements LongPredicate {
    public static final NonNegativeLongPredicate27 INSTANCE = new NonNegativeLongPredicate27();

    @Override
    public final boolean test(Object o) {
        // The unchecked cast assumes a Long: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        long longValue = (Long) o;
        return longValue >= 0L;
    }
}
