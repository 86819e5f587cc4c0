package com.chartboost.heliumsdk.impl;

/** Accepts Long values that are not negative. */
public final class NonNegativeLongPredicate34 implements LongPredicate {
    public static final NonNegativeLongPredicate34 INSTANCE = new NonNegativeLongPredicate34();

    @Override
    public final boolean test(Object obj) {
        // A null value throws NullPointerException on unboxing; zero is accepted.
        long l = (Long) obj;
        return l >= 0L;
    }
}
