/*
 * Accepts Long values of zero or more; null throws NullPointerException while unboxing, and other
 * types throw ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongCheck3 implements ValueValidator {

    public static final NonNegativeLongCheck3 INSTANCE = new NonNegativeLongCheck3();

    @Override
    public final boolean test(Object value) {
        long longValue = (Long) value;
        return longValue >= 0L;
    }
}
