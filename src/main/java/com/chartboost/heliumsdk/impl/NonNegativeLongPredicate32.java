/*
 * Single shared predicate accepting a boxed long that is 0 or more; a non-Long argument fails the
 * cast instead.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate32 implements LongPredicate {

    public static final NonNegativeLongPredicate32 INSTANCE = new NonNegativeLongPredicate32();

    @Override
    public final boolean test(Object o) {
        long it = (long) o;
        return it >= 0L;
    }
}
