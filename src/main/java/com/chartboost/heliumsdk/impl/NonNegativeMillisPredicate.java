/*
 * Singleton predicate that accepts a Long of zero or more and rejects a negative one.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeMillisPredicate implements Predicate {

    public static final NonNegativeMillisPredicate INSTANCE = new NonNegativeMillisPredicate();

    @Override
    public final boolean test(Object o) {
        // The cast and unboxing throw for a null or non-Long argument instead of returning false.
        long longValue = (Long) o;
        return longValue >= 0;
    }
}
