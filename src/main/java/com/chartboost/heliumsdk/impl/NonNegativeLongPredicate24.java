/*
 * Singleton predicate that accepts boxed longs of zero or more, so 0 passes and -1 fails.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate24 implements LongPredicate {
    public static final NonNegativeLongPredicate24 INSTANCE = new NonNegativeLongPredicate24();

    @Override // com.chartboost.heliumsdk.impl.LongPredicate
    public final boolean test(Object obj) {
        // An argument that is not a Long fails this cast with ClassCastException, and null fails
        // when it is unboxed.
        long longValue = ((Long) obj).longValue();
        return longValue >= 0;
    }
}
