/*
 * Singleton ListValidator that accepts a list only if it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator59 implements ListValidator {
    public static final NonEmptyListValidator59 INSTANCE = new NonEmptyListValidator59();

    @Override
    public final boolean isValid(List values) {
        RuntimeChecks.checkNotNullParameter(values, "");
        return values.size() >= 1;
    }
}
