/*
 * Shares one INSTANCE whose test unboxes a Long argument and accepts only values above zero, so 0
 * itself is rejected.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Accepts positive long values.
 */
public final class PositiveLongPredicate4 implements ValueValidator {

    public static final PositiveLongPredicate4 INSTANCE = new PositiveLongPredicate4();

    @Override
    public final boolean test(Object o) {
        long longValue = (Long) o;
        return longValue > 0L;
    }
}
