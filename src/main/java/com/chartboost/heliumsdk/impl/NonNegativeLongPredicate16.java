/*
 * Passes a boxed Long only when it is zero or positive; the argument is cast and unboxed first.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate16 implements SingleValueCheck {
    public static final NonNegativeLongPredicate16 INSTANCE = new NonNegativeLongPredicate16();

    @Override
    public final boolean 〇0iQ0〇I0QQ0(Object t) {
        long j = (Long) t;
        return j >= 0L;
    }
}
