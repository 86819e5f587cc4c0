/*
 * Unboxes the argument as a Long: zero and positive values pass, negatives fail, and a null
 * argument throws NullPointerException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator5 implements Predicate {
    public static final NonNegativeLongValidator5 INSTANCE = new NonNegativeLongValidator5();

    @Override
    public final boolean test(Object id) {
        long longValue = (Long) id;
        return longValue >= 0L;
    }
}
