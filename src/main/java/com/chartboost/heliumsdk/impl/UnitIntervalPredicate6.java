/*
 * Accepts a value only when it is a Double from 0.0 to 1.0, both ends included. One shared
 * instance is made when the class initializes.
 */
package com.chartboost.heliumsdk.impl;

public final class UnitIntervalPredicate6 implements Predicate {
        public static final UnitIntervalPredicate6 INSTANCE;

        static {
                INSTANCE = new UnitIntervalPredicate6();
        }

        @Override
        public final boolean test(final Object o) {
            // The cast throws ClassCastException for anything that is not a Double, and unboxing
            // throws NullPointerException for null.
            final double doubleValue = (Double)o;
            // NaN fails both comparisons, so it is rejected. The value 1.0 passes and 1.0000001
            // fails.
            return doubleValue >= 0.0 && doubleValue <= 1.0;
        }
}
