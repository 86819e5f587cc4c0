/*
 * Stateless shared predicate that unboxes a Long and accepts zero and positive values.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate21 implements LongPredicate {


    public static final NonNegativeLongPredicate21 INSTANCE = new NonNegativeLongPredicate21();


    @Override
    public final boolean test(Object obj) {
        // A non-Long argument fails the cast and null fails unboxing; for example -1 gives false
        // and 0 gives true.
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
