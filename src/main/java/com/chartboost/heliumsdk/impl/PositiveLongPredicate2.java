/*
 * A shared predicate that accepts a boxed Long strictly above zero; zero and negatives fail, and
 * non-Long input throws.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveLongPredicate2 implements LongPredicate {

    public static final PositiveLongPredicate2 INSTANCE;

    static {
        INSTANCE = new PositiveLongPredicate2();
    }

    @Override
    public final boolean test(Object obj) {
        long value = (Long) obj;
        return value > 0L;
    }
}
