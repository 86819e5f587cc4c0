/*
 * Casts its argument to Long and returns true for values at or above zero: 0 passes, -5 fails.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongChecker4 implements ValuePredicate {

    public static final NonNegativeLongChecker4 INSTANCE = new NonNegativeLongChecker4();

    @Override
    public final boolean invoke(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
