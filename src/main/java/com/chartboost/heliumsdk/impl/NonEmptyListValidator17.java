package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A {@link ListValidator} that validates that a given list has a valid size.
 */
public final class NonEmptyListValidator17 implements ListValidator {
    public static final NonEmptyListValidator17 Instance = new NonEmptyListValidator17();

    @Override
    public final boolean isValid(List list) {
        ArgumentChecks.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
