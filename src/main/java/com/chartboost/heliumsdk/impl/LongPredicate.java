/*
 * At least one of the three methods must be overridden, because the defaults only pass the value
 * from test to isNonNegative to matches and back to test, and with no override they recurse until
 * the stack overflows.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A check on one long value.
 * Implementers name the check in one of several ways; each name answers through the next, so
 * overriding any one of them answers all of them.
 */
public interface LongPredicate {
    default boolean test(Object value) {
        return isNonNegative(value);
    }

    default boolean isNonNegative(Object value) {
        return matches(value);
    }

    default boolean matches(Object value) {
        return test(value);
    }
}
