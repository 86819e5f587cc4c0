/*
 * Reports whether a list is non-empty, and a null list throws before its size is read.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListValidator73
implements ListValidator {
    public static final NonEmptyListValidator73 INSTANCE = new NonEmptyListValidator73();

    @Override
    public final boolean isValid(final List list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
