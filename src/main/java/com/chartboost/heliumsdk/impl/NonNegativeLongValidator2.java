/*
 * Singleton predicate that is true for a Long of zero or more. A null or a non-Long argument
 * throws during unboxing or the cast.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator2 implements Predicate {
    public static final NonNegativeLongValidator2 INSTANCE = new NonNegativeLongValidator2();

    @Override
    public final boolean test(Object o) {
        long longValue = (Long) o;
        return longValue >= 0;
    }
}
