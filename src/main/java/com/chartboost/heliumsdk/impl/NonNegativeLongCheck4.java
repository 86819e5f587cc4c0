/*
 * Shared predicate that unboxes its argument as a Long and passes zero or positive values.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongCheck4 implements Predicate {
    public static final NonNegativeLongCheck4 INSTANCE = new NonNegativeLongCheck4();

    @Override
    public final boolean test(Object obj) {
        long value = (Long) obj;
        return value >= 0;
    }
}
