/*
 * test and invoke each default to the other, so an implementer must override at least one of them.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A check on one value.
 * Implementers name the check in one of several ways; each name answers through the next, so
 * overriding any one of them answers all of them.
 */
public interface ValuePredicate {
    default boolean test(Object value) {
        return invoke(value);
    }

    default boolean invoke(Object value) {
        return test(value);
    }
}
