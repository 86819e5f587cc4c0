package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Validates if the list content is not empty.
 */
public final class NonEmptyListValidator20 implements ListValidator {

    public static final NonEmptyListValidator20 INSTANCE = new NonEmptyListValidator20();

    @Override
    public final boolean isValid(List param) {
        NullChecks.checkNotNull(param, "");
        return param.size() >= 1;
    }
}
