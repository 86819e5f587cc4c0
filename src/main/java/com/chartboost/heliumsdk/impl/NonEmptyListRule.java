/*
 * Singleton list validator that accepts a list only when it has at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListRule implements ListValidator {

    public static final NonEmptyListRule INSTANCE = new NonEmptyListRule();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // Returns false for an empty list and true when the size is 1 or more.
        return list.size() >= 1;
    }
}
