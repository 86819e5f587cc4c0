/*
 * A singleton predicate that passes only strings with at least one character; a null argument
 * throws, and so does any non-String argument.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringValidator12 implements LongPredicate {
    public static final NonEmptyStringValidator12 INSTANCE = new NonEmptyStringValidator12();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        return str.length() >= 1;
    }
}
