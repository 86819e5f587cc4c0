/*
 * Stateless singleton ListValidator that accepts a list only when it contains at least one
 * element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator32 implements ListValidator {
    public static final NonEmptyListValidator32 INSTANCE = new NonEmptyListValidator32();

    @Override
    public final boolean isValid(List list) {
        // The non-null check runs before isEmpty, so a null list is never dereferenced here.
        NullChecks.checkNotNull(list, "");
        return !list.isEmpty();
    }
}
