/*
 * Shared ListValidator instance that passes any list with at least one element and fails empty
 * ones.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator54 implements ListValidator {

    public static final NonEmptyListValidator54 INSTANCE = new NonEmptyListValidator54();

    @Override
    public final boolean isValid(List param) {
        return param.size() >= 1;
    }
}
