/*
 * Singleton list validator: the list goes through Preconditions.checkNotNull, and only a list with
 * at least one element passes.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListConstraint implements ListValidator {

    public static final NonEmptyListConstraint INSTANCE = new NonEmptyListConstraint();

    @Override
    final public boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // An empty list fails; a list with one or more elements passes.
        return list.size() >= 1;
    }
}
