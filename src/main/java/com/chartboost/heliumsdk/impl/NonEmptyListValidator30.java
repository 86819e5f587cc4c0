/*
 * A stateless ListValidator, shared through the INSTANCE singleton built once in the static
 * initializer, that accepts a list only when it has at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator30 implements ListValidator {
    public static final NonEmptyListValidator30 INSTANCE;

    @Override
    public final boolean isValid(List it) {
        Preconditions.checkNotNullParameter(it, "it");
        return it.size() >= 1;
    }

    static {
        NonEmptyListValidator30 nonEmptyListValidator30 = new NonEmptyListValidator30();
        INSTANCE = nonEmptyListValidator30;
    }
}
