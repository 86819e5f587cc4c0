/*
 * Singleton ListValidator that accepts a list only when it holds at least one element, after a
 * non-null check on the argument.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator6 implements ListValidator {
    public static final NonEmptyListValidator6 INSTANCE = new NonEmptyListValidator6();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        // An empty list gives false and any list with one or more elements gives true.
        return list.size() >= 1;
    }
}
