/*
 * Checks the list is non-null, then passes it only when its size is at least one, so an empty list
 * fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator21 implements ListValidator {
    public static final NonEmptyListValidator21 INSTANCE = new NonEmptyListValidator21();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
