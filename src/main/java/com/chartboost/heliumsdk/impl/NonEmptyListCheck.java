/*
 * Singleton list validator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListCheck implements ListValidator {

    public static final NonEmptyListCheck INSTANCE = new NonEmptyListCheck();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // For an empty list, size 0 gives false; any size of 1 or more gives true.
        return list.size() >= 1;
    }
}
