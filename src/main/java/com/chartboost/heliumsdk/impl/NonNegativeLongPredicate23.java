/*
 * Shares one INSTANCE whose test unboxes the argument as a Long, so null or a non-Long throws, and
 * accepts zero and above.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Accepts non-negative long values.
 */
public final class NonNegativeLongPredicate23 implements ValueValidator {

    public static final NonNegativeLongPredicate23 INSTANCE = new NonNegativeLongPredicate23();

    @Override
    public final boolean test(Object o) {
        long longValue = (Long) o;
        return longValue >= 0L;
    }
}
