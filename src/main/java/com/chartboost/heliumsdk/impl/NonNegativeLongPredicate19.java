/*
 * Shared singleton predicate that unboxes its argument as a Long and accepts only zero and
 * positive values.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate19 implements Predicate {

    public static final NonNegativeLongPredicate19 INSTANCE = new NonNegativeLongPredicate19();

    @Override
    public final boolean test(Object obj) {
        long longValue = (Long) obj;
        return longValue >= 0L;
    }
}
