/*
 * Stateless list check, shared through INSTANCE, that accepts a non-null list holding at least one
 * element and rejects an empty list.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator53 implements ListValidator {
    public static final NonEmptyListValidator53 INSTANCE = new NonEmptyListValidator53();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
