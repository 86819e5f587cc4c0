/*
 * Stateless validator, shared through INSTANCE, that accepts a list only when it holds at least
 * one element; the list is passed through the null check first.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator40 implements ListValidator {
    public static final NonEmptyListValidator40 INSTANCE = new NonEmptyListValidator40();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
