/*
 * Shared validator that accepts a list only when it holds at least one element; an empty list
 * gives false, and a null list fails the null check.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListPredicate7 implements ListValidator {
    public static final NonEmptyListPredicate7 INSTANCE = new NonEmptyListPredicate7();

    @Override
    public final boolean isValid(List list) {
        List list2 = list;
        NullChecks.checkNotNullParameter(list2, "");
        return list2.size() >= 1;
    }
}
