/*
 * Shared ListValidator that accepts a list only if it has at least one element, so an empty list
 * fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator10 implements ListValidator {
    public static final NonEmptyListValidator10 INSTANCE = new NonEmptyListValidator10();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
