/*
 * Accepts a list only if it has at least one element, through one shared INSTANCE; a null list is
 * passed to Preconditions.checkNotNull before size is read.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator implements ListValidator {

    public static final NonEmptyListValidator INSTANCE = new NonEmptyListValidator();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
