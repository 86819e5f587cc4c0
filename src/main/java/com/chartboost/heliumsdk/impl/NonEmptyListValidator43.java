package com.chartboost.heliumsdk.impl;

import java.util.List;

/*
 * ListValidator that requires a List to have at least one item to be considered valid
 */
public final class NonEmptyListValidator43 implements ListValidator {
    public static final NonEmptyListValidator43 INSTANCE = new NonEmptyListValidator43();

    @Override
    public final boolean isValid(List list) {
        // Non-empty means at least one item. A null list throws instead of returning false.
        return list.size() >= 1;
    }
}
