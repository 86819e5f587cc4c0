/*
 * Shared stateless check that accepts a list only when it has at least one element; a null list
 * fails the not-null check first.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator33 implements ListValidator {
    public static final NonEmptyListValidator33 INSTANCE = new NonEmptyListValidator33();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
