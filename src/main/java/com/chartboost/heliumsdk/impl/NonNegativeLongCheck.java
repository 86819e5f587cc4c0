/*
 * Shared stateless validator accepting zero and positive longs; a non-Long argument throws
 * ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongCheck implements ValueValidator {
    public static final NonNegativeLongCheck INSTANCE = new NonNegativeLongCheck();

    @Override
    public final boolean test(Object obj) {
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
