/*
 * Stateless predicate, shared through INSTANCE, that unboxes its argument as a Long and accepts
 * only values above zero.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveLongPredicate8 implements LongPredicate {
    public static final PositiveLongPredicate8 INSTANCE = new PositiveLongPredicate8();

    @Override
    public final boolean test(Object obj) {
        boolean positive;
        long value = (Long) obj;
        positive = value > 0;
        return positive;
    }
}
