/*
 * Singleton predicate that unboxes its argument as a Long and accepts zero or any positive value.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate6 implements Predicate {

    public static final NonNegativeLongPredicate6 INSTANCE = new NonNegativeLongPredicate6();

    @Override
    public final boolean test(Object o) {
        // A non-Long argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        long longValue = (Long) o;
        return longValue >= 0;
    }
}
