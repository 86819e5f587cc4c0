/*
 * Accepts a list only when it holds at least one element, after passing it to
 * Preconditions.checkNotNull.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator25 implements ListValidator {

    public static final NonEmptyListValidator25 INSTANCE = new NonEmptyListValidator25();

    @Override
    public final boolean isValid(List obj) {
        Preconditions.checkNotNull(obj, "");

        return obj.size() >= 1;
    }

}
