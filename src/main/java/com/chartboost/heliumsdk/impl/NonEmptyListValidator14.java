package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Ensure that the list contains at least 1 element.
 */
public final class NonEmptyListValidator14 implements ListValidator {
    public static final NonEmptyListValidator14 INSTANCE = new NonEmptyListValidator14();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
