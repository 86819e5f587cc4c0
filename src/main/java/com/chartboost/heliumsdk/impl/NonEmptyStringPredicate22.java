/*
 * A singleton predicate that accepts strings of length one or more; a non-String argument throws
 * ClassCastException, and null fails the non-null check.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringPredicate22 implements LongPredicate {
    public static final NonEmptyStringPredicate22 INSTANCE = new NonEmptyStringPredicate22();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        return str.length() >= 1;
    }
}
