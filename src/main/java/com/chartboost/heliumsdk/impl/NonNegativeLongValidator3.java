/*
 * Singleton predicate that unboxes its argument as a Long and accepts only values of zero or more.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator3 implements LongPredicate {

    public static final NonNegativeLongValidator3 INSTANCE = new NonNegativeLongValidator3();

    @Override
    public final boolean test(Object candidate) {
       long value = (Long) candidate;
        // For example, 0 passes and -1 fails.
        return value >= 0L;
    }
}
