/*
 * Shares one stateless INSTANCE whose isValid runs a not-null check on the list and then requires
 * a size of at least 1.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Accepts non-empty lists.
 */
public final class NonEmptyListPredicate6 implements ListValidator {

    public static final NonEmptyListPredicate6 INSTANCE = new NonEmptyListPredicate6();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
