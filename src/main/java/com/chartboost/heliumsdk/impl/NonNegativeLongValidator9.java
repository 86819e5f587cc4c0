/*
 * Shared predicate passing a Long argument that is zero or greater; a null argument throws when
 * unboxed.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongValidator9 implements Predicate {
    public static final NonNegativeLongValidator9 INSTANCE = new NonNegativeLongValidator9();

    @Override
    public final boolean test(Object obj) {
        long value = (Long) obj;
        return value >= 0;
    }
}
