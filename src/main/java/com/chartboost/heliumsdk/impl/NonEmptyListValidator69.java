/*
 * ListValidator that accepts any list with at least one element; a null list throws from the
 * Kotlin null check instead of returning false.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyListValidator69 implements ListValidator {
    public static final NonEmptyListValidator69 INSTANCE = new NonEmptyListValidator69();

    @Override
    public final boolean isValid(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
