/*
 * Shared-instance predicate that accepts zero and positive Long values; a null argument fails on
 * unboxing and a non-Long one on the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate4 implements LongPredicate {
    public static final NonNegativeLongPredicate4 INSTANCE = new NonNegativeLongPredicate4();

    @Override
    public final boolean test(Object obj) {
        boolean result;
        long longValue = (Long) obj;
        if (longValue >= 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
