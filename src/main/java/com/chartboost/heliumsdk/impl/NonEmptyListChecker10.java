/*
 * Shared stateless validator that passes a list holding at least one element; an empty list fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker10 implements ListValidator {

    public static final NonEmptyListChecker10 INSTANCE = new NonEmptyListChecker10();

    @Override
    public final boolean isValid(List list) {
        NullChecks.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
