/*
 * Shared function that turns a number into decimal text. The generic invoke reduces any Number to
 * int first, so for example 42 becomes "42".
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

public final class IntToStringFunction extends LambdaBase implements Function1 {
    public static final IntToStringFunction INSTANCE;

    public final CharSequence invoke(final int n) {
        return String.valueOf(n);
    }

    @Override
    public Object invoke(final Object o) {
        // intValue truncates a Long outside int range before it is formatted.
        return invoke(((Number) o).intValue());
    }

    static {
        INSTANCE = new IntToStringFunction();
    }

    public IntToStringFunction() {
        super(1);
    }
}
