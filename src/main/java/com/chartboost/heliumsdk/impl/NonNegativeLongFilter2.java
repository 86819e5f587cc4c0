/*
 * Accepts an object only if it is a Long of zero or more; null throws NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongFilter2 implements ValueValidator {
    public static final NonNegativeLongFilter2 INSTANCE = new NonNegativeLongFilter2();

    @Override
    public final boolean test(Object obj) {
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
