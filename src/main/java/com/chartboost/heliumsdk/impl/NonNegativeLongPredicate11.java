/*
 * Singleton predicate that unboxes a Long and accepts zero or more; for example, 0 passes and -1
 * fails.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate11 implements LongPredicate {

    public static final NonNegativeLongPredicate11 INSTANCE = new NonNegativeLongPredicate11();

    @Override
    public final boolean test(Object obj) {
        long value = ((Long) obj).longValue();
        return value >= 0L;
    }
}
