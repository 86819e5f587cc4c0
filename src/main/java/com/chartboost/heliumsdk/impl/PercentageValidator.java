/*
 * Singleton predicate that is true for a Long from 1 to 100 inclusive, so 0 is rejected.
 */
package com.chartboost.heliumsdk.impl;

public final class PercentageValidator implements Predicate {
    public static final PercentageValidator INSTANCE = new PercentageValidator();

    @Override
    public final boolean test(Object o) {
        long longValue = (Long) o;
        return longValue > 0 && longValue <= 100;
    }
}
