/*
 * A shared predicate that accepts a Long of zero or greater, so 0 passes and -1 fails.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate5 implements Predicate {
    public static final NonNegativeLongPredicate5 instance = new NonNegativeLongPredicate5();

    @Override
    public final boolean test(Object obj) {
        // A non-Long argument throws ClassCastException, and null throws NullPointerException.
        long value = ((Long) obj).longValue();
        return value >= 0;
    }
}
