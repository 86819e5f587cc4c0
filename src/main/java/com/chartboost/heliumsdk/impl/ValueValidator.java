/*
 * test and isInUnitRange each default to the other, so an implementer must override at least one
 * of them.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A check on one value.
 * Implementers name the check in one of several ways; each name answers through the next, so
 * overriding any one of them answers all of them.
 */
public interface ValueValidator {
    default boolean test(Object value) {
        return isInUnitRange(value);
    }

    default boolean isInUnitRange(Object value) {
        return test(value);
    }
}
