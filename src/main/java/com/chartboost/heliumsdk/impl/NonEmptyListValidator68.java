/*
 * Shared validator that accepts a list only when it holds at least one element, so an empty list
 * fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator68 implements ListValidator {
    public static final NonEmptyListValidator68 instance = new NonEmptyListValidator68();

    @Override
    public final boolean isValid(List action) {
        Preconditions.checkNotNullParameter(action, "");
        return action.size() >= 1;
    }

}
