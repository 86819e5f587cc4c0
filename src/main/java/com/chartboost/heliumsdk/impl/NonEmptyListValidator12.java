/*
 * Stateless singleton that accepts a list only if it has at least one element. A null list fails
 * the parameter check.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator12 implements ListValidator {
    public static final NonEmptyListValidator12 INSTANCE = new NonEmptyListValidator12();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkParameterIsNotNull(list, "");
        return list.size() >= 1;
    }
}
