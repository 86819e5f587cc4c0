/*
 * Accepts Double values at or above zero; NaN fails, -0.0 passes, and non-Double input throws
 * ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeDoubleValidator implements ValueValidator {

    public static final NonNegativeDoubleValidator INSTANCE = new NonNegativeDoubleValidator();

    @Override
    public final boolean test(Object value) {
        double d = (Double) value;
        return d >= 0.0;
    }
}
