/*
 * The seven default methods form a ring: test calls accepts, and so on through isNotEmpty, which
 * calls test again. An implementer must override at least one of them, since with none overridden
 * every call goes round the ring without end.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A check on one value.
 * Implementers name the check in one of several ways; each name answers through the next, so
 * overriding any one of them answers all of them.
 */
public interface Predicate {
    default boolean test(Object value) {
        return accepts(value);
    }

    default boolean accepts(Object value) {
        return validate(value);
    }

    default boolean validate(Object value) {
        return isValid(value);
    }

    default boolean isValid(Object value) {
        return isNonNegative(value);
    }

    default boolean isNonNegative(Object value) {
        return isInRange(value);
    }

    default boolean isInRange(Object value) {
        return isNotEmpty(value);
    }

    /**
     * Closes the ring back at test.
     */
    default boolean isNotEmpty(Object value) {
        return test(value);
    }
}
