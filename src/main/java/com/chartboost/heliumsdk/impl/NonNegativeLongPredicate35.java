package com.chartboost.heliumsdk.impl;

/**
 * Predicate to verify that value is >= 0.
 */
public final class NonNegativeLongPredicate35 implements ValuePredicate {

    /**
     * Instance of {@link NonNegativeLongPredicate35}.
     */
    public static final NonNegativeLongPredicate35 INSTANCE = new NonNegativeLongPredicate35();

    @Override
    public final boolean test(Object value) {
        // value must be a non-null Long: another type throws ClassCastException, and null fails on
        // unboxing.
        long longValue = (Long) value;
        // Zero passes.
        return longValue >= 0L;
    }
}
