/*
 * Stateless singleton that accepts a list only when it holds at least one element; an empty list
 * gives false.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator42 implements ListValidator {
    public static final NonEmptyListValidator42 INSTANCE = new NonEmptyListValidator42();

    @Override // com.chartboost.heliumsdk.impl.ListValidator
    public final boolean isValid(List reference) {
        Preconditions.checkNotNull(reference, "");
        return reference.size() >= 1;
    }
}
