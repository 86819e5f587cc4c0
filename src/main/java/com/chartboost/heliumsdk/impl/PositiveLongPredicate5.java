/*
 * Singleton predicate that accepts only a Long above zero; 0 and negatives give false, and a null
 * or non-Long argument throws.
 */
package com.chartboost.heliumsdk.impl;

public final class PositiveLongPredicate5 implements Predicate {
    public static final PositiveLongPredicate5 INSTANCE = new PositiveLongPredicate5();

    @Override
    public final boolean test(Object obj) {
        long longValue = ((Long) obj).longValue();
        return longValue > 0;
    }
}
