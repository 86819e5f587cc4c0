/*
 * Singleton ListValidator that accepts a list only when it holds at least one element, after a
 * non-null check on the argument.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker2 implements ListValidator {
    public static final NonEmptyListChecker2 INSTANCE = new NonEmptyListChecker2();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        // size() >= 1 is the same test as not empty, so an empty list gives false.
        return list.size() >= 1;
    }
}
