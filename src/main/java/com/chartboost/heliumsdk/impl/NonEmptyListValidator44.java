/*
 * A shared singleton validator that accepts a list only when it has one or more elements.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator44 implements ListValidator {
    public static final NonEmptyListValidator44 INSTANCE = new NonEmptyListValidator44();

    @Override
    public final boolean isValid(List list) {
        // The null check comes before the size is read.
        Preconditions.requireNonNull(list, "");
        return list.size() >= 1;
    }
}
