/*
 * Stateless Long predicate: non-negative values such as 0 or 42 are accepted, and negative ones
 * like -1 are rejected.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate31 implements ValuePredicate {

    public static final NonNegativeLongPredicate31 INSTANCE = new NonNegativeLongPredicate31();

    @Override
    public final boolean invoke(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
