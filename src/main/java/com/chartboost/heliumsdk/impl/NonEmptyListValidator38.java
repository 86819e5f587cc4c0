/*
 * Accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyListValidator38
implements ListValidator {
    public static final NonEmptyListValidator38 INSTANCE = new NonEmptyListValidator38();

    @Override
    public final boolean isValid(final List list) {
        // The flag starts at 1 and drops to 0 for an empty list, so size 0 returns false and size
        // 3 returns true.
        int i = 1;
        Intrinsics.checkNotNullParameter(list, "");
        if (list.size() < 1) {
            i = 0;
        }
        return i != 0;
    }
}
