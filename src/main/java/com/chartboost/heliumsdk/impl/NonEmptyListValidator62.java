/*
 * A singleton check that a list has at least one element; a null list throws instead of returning
 * false.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyListValidator62 implements ListValidator {
    public static final NonEmptyListValidator62 INSTANCE = new NonEmptyListValidator62();

    @Override
    public final boolean isValid(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
