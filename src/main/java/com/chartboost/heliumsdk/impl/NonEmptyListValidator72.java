/*
 * Stateless list check, shared through INSTANCE, that accepts only lists with at least one
 * element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator72 implements ListValidator {
    public static final NonEmptyListValidator72 INSTANCE = new NonEmptyListValidator72();

    @Override
    public final boolean isValid(List list) {
        // A null list is rejected here instead of being reported as invalid.
        Preconditions.checkNotNull(list, "");
        return (list.size() >= 1);
    }
}
