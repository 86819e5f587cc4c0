/*
 * Stateless predicate that unboxes its argument as a Long and accepts it when zero or positive: 0
 * and 7 pass, -1 fails.
 */
package com.chartboost.heliumsdk.impl;

public final class LongSignChecker implements ValuePredicate {

    public static final LongSignChecker INSTANCE = new LongSignChecker();

    @Override
    public final boolean invoke(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
