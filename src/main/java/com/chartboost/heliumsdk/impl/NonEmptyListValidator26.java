/*
 * List validator that accepts a list only when it holds at least one element; an empty list is
 * invalid.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator26 implements ListValidator {
    public static final NonEmptyListValidator26 INSTANCE = new NonEmptyListValidator26();

    @Override // com.chartboost.heliumsdk.impl.ListValidator
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
