/*
 * Accepts a list only when it holds at least one element, so an empty list is rejected.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator52 implements ListValidator {
    public static final NonEmptyListValidator52 INSTANCE = new NonEmptyListValidator52();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
