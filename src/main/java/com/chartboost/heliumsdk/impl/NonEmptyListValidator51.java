/*
 * A stateless singleton ListValidator that passes a list only when it has one or more elements.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator51 implements ListValidator {
    public static final NonEmptyListValidator51 INSTANCE = new NonEmptyListValidator51();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // An empty list fails and any list with at least one element passes.
        return list.size() >= 1;
    }
}
