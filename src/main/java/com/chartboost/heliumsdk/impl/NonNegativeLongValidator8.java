/*
 * Same check as NonNegativeLongCheck3: it returns true for a Long of 0 or more, so Long.MIN_VALUE
 * gives false.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator8 implements ValueValidator {

    public static final NonNegativeLongValidator8 INSTANCE = new NonNegativeLongValidator8();

    @Override
    public final boolean test(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
