/*
 * Accepts a Long that is zero or positive: 0 gives true and -1 gives false; a null argument throws
 * NullPointerException when unboxed.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate13 implements ValuePredicate {
    public static final NonNegativeLongPredicate13 INSTANCE = new NonNegativeLongPredicate13();

    @Override
    public final boolean test(Object obj) {
        long param = (Long) obj;
        return param >= 0L;
    }
}
