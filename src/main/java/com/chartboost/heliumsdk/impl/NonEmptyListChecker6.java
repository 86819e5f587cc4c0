/*
 * A shared singleton validator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker6 implements ListValidator {
    public static final NonEmptyListChecker6 INSTANCE = new NonEmptyListChecker6();

    @Override
    public final boolean isValid(List list) {
        // Null is checked before size() is read.
        Preconditions.requireNonNull(list, "");
        return list.size() >= 1;
    }
}
