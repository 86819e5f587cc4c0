/*
 * Accepts Long values of zero or more; a non-Long throws ClassCastException, and a null throws
 * NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongFilter4 implements ValueFilter {
    @Override
    public final boolean test(Object obj) {
        long value = ((Long) obj).longValue();
        return value >= 0L;
    }

    public static final NonNegativeLongFilter4 INSTANCE = new NonNegativeLongFilter4();
}
