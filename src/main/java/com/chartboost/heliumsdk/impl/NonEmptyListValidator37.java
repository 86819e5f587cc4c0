/*
 * A shared, stateless ListValidator that accepts a list only when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator37 implements ListValidator {
    public static final NonEmptyListValidator37 INSTANCE = new NonEmptyListValidator37();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // An empty list returns false.
        return list.size() >= 1;
    }
}
