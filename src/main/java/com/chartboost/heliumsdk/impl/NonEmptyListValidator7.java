/*
 * Uses the same rule as ListSizeValidator3: a list passes only when it has one or more elements,
 * and callers share one INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator7 implements ListValidator {
    public static final NonEmptyListValidator7 INSTANCE = new NonEmptyListValidator7();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
