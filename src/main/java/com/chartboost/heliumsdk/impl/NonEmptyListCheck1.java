/*
 * Shared validator instance that passes any list with at least one element and fails an empty one.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListCheck1 implements ListValidator {
    public static final NonEmptyListCheck1 INSTANCE = new NonEmptyListCheck1();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
