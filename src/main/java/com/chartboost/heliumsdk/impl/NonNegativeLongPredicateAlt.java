/*
 * Singleton predicate: casts to Long and unboxes, returning true for zero and above; a null
 * argument throws on unboxing.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicateAlt implements LongPredicate {

    public static final NonNegativeLongPredicateAlt INSTANCE = new NonNegativeLongPredicateAlt();

    @Override
    public final boolean test(Object object) {
        long v = ((Long) object).longValue();
        return v >= 0L;
    }
}
